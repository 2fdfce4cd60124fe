/*
 * Exposes the x and y fields of class_465, which SpiritLeapMenuMixin adds to slot offsets.
 */
package com.vellebex.nod3pyscustoms.mixin.skyblock;

import net.minecraft.class_465;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

@Mixin(class_465.class)
public interface SpiritLeapAccessor {
    @Accessor(value = "x")
    int getX();

    @Accessor(value = "y")
    int getY();
}
