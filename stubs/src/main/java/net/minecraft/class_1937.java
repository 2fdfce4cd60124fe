// Stand-in for Minecraft's World; the client and the integrated server share one.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_1937 {
	public final Map<Integer, class_22> maps = new HashMap<>();
}
