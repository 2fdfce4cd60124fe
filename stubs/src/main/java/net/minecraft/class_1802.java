// Stand-in for Minecraft's Items.
package net.minecraft;

/**
 * Plain objects here; Minecraft's Items registers each item it declares.
 */
public class class_1802 {
	public static final class_1792 AIR = new class_1792("air");
	public static final class_1792 field_8575 = new class_1747("player_head", new class_2190(class_2484.class_2485.PLAYER));
	public static final class_1792 field_8204 = new class_1806();
	public static final class_1792 IRON_HELMET = new class_1738("iron_helmet", class_1304.field_6169);
	public static final class_1792 field_8091 = new class_1792("wooden_sword");
	public static final class_1792 field_8528 = new class_1792("stone_sword");
	public static final class_1792 field_8371 = new class_1792("iron_sword");
	public static final class_1792 field_8845 = new class_1792("golden_sword");
	public static final class_1792 field_8802 = new class_1792("diamond_sword");
	public static final class_1792 field_22022 = new class_1792("netherite_sword");
}
