// Stand-in for Minecraft's ClientWorld.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_638 extends class_1937 {
	private final List<class_742> players = new ArrayList<>();

	public List<class_742> method_18456() {
		return players;
	}
}
