// Stand-in for Bukkit's CommandSender; the console has no name.
package org.bukkit.command;

public class CommandSender {
	protected final String name;
	private final boolean op;

	public CommandSender(String name, boolean op) {
		this.name = name;
		this.op = op;
	}

	public boolean hasPermission(String permission) {
		// The node is ignored: ops have every permission, others none.
		return op;
	}

	public void sendMessage(String message) {
		System.out.println(name == null ? message : "[" + name + "] " + message);
	}
}
