// Stand-in for Minecraft's BlockItem.
package net.minecraft;

public class class_1747 extends class_1792 {
	private final class_2248 block;

	/**
	 * Minecraft's BlockItem takes the block and settings, not a name.
	 */
	public class_1747(String name, class_2248 block) {
		super(name);
		this.block = block;
	}

	public class_2248 method_7711() {
		return block;
	}
}
