// Stand-in for Minecraft's Entity.
package net.minecraft;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

public class class_1297 {
	private static int nextId;
	private final int id = nextId++;
	public String name;
	public boolean npc;
	public class_1937 world;
	public class_1297 vehicle;
	public double x, y, z;

	public int method_5628() {
		return id;
	}

	/** The offline-mode UUID of the name, the same for a player on the client and on the server. */
	public UUID method_5667() {
		return UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes(StandardCharsets.UTF_8));
	}

	public class_2561 method_5477() {
		return class_2561.method_43470(name);
	}

	/** A player's name carries a click event; in a team, as NPCs are, it is an empty text holding the name. */
	public class_2561 method_5476() {
		String click = "ClickEvent{action=SUGGEST_COMMAND, value='/tell " + name + " '}";
		return npc ? new class_2561(null, click, method_5477()) : new class_2561(name, click);
	}

	public class_2338 method_24515() {
		return new class_2338((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z));
	}

	public class_1937 method_37908() {
		return world;
	}

	public class_1297 method_5854() {
		return vehicle;
	}

	public class_7422 method_43389() {
		return new class_7422(new class_243(x, z));
	}
}
