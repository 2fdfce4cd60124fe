// Stand-in for Minecraft's ZombieVillagerEntity.
package net.minecraft;

public class class_1641 extends class_1309 {
}
