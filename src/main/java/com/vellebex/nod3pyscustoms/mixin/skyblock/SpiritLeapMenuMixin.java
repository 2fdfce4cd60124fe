/*
 * Draws tinted, labelled overlays on item slots of any class_465 screen whose title is exactly
 * "Spirit Leap", after that screen has rendered. Each slot goes through three checks in a fixed
 * priority: the configured pd_name in the item name, then the configured i4_name, then, with
 * useAutoPD on, whether a player whose name contains the item name stands strictly inside a fixed
 * block box. Only the first match is drawn, as a 16x16 square with a short tag.
 */
package com.vellebex.nod3pyscustoms.mixin.skyblock;

import com.vellebex.nod3pyscustoms.config.configManager;

import java.util.List;

import net.minecraft.class_1703;
import net.minecraft.class_1735;
import net.minecraft.class_2338;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_465;
import net.minecraft.class_742;
import net.minecraft.class_746;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_465.class)
public class SpiritLeapMenuMixin {
    /**
     * Injected at TAIL so the overlay is painted after the screen's own rendering and sits on top
     * of it.
     */
    @Inject(method = "render", at = @At("TAIL"))
    private void highlightSlots(class_332 context, int mouseX, int mouseY, float delta, CallbackInfo ci) {
        class_465<?> screen = (class_465<?>) (Object) this;
        class_310 client = class_310.method_1551();

        // The slot list comes from the handler, so without it or a local player there is nothing
        // to draw.
        if (client.field_1724 == null || screen.method_17577() == null) {
            return;
        }
        // Exact, case-sensitive title match; every other class_465 screen is left untouched.
        if (!screen.method_25440().getString().equals("Spirit Leap")) return;

        // Slot coordinates are relative to this origin: a slot at 8,18 on a screen at 100,50 is
        // drawn at 108,68.
        int screenX = ((SpiritLeapAccessor)screen).getX();
        int screenY = ((SpiritLeapAccessor)screen).getY();

        class_1703 handler = screen.method_17577();
        for (class_1735 slot : handler.field_7761) {
            int x = slot.field_7873 + screenX;
            int y = slot.field_7872 + screenY;

            // Because of the else-if chain, a slot matching both pd_name and i4_name shows only
            // the PD tag.
            if (shouldHighlightPreDev(slot)) {
                // Custom logic for PreDev name match
                // Highlight in green
                context.method_25294(x, y, x + 16, y + 16, 0x8000FF00);
                context.method_25303(client.field_1772, "PD", x+1, y+1, 0x80FFFFFF);
            } else if (shouldHighlightI4(slot)) {
                // Highlight I4 name
                context.method_25294(x, y, x + 16, y + 16, 0x8000FFFF);
                context.method_25303(client.field_1772, "i4", x+1, y+1, 0x80FFFFFF);
            } else if (shouldAutoHighlightPreDev(slot)) {
                // Highlight players standing in the PreDev area
                context.method_25294(x, y, x + 16, y + 16, 0x80F58D42);
                context.method_25303(client.field_1772, "A", x+1, y+1, 0x80FFFFFF);
            }
        }
    }

    private boolean shouldHighlightPreDev(class_1735 slot) {
        // An empty pd_name turns this check off; without that test, contains("") would match every
        // item.
        if (slot.method_7681() &&
                !configManager.config.pd_name.equals("") &&
                slot.method_7677().method_7964().getString().contains(configManager.config.pd_name)) {
            return true;
        }
        return false;
    }

    private boolean shouldAutoHighlightPreDev(class_1735 slot) {
        // Needs useAutoPD and an item in the slot, and reads the world's player list only while
        // method_1562 returns non-null.
        if (configManager.config.useAutoPD && slot.method_7681()) {
            class_746 player = class_310.method_1551().field_1724;
            class_2338 teleportMinBound = new class_2338(89, 104, 29);
            class_2338 teleportMaxBound = new class_2338(111, 157, 122);

            if (class_310.method_1551().method_1562() != null) {
                List<class_742> players =
                        class_310.method_1551().field_1687.method_18456();

                if (players != null && !players.isEmpty()) {
                    for (class_742 e : players) {
                        // Matches when the slot item's name string appears in the toString of a
                        // player's method_5477 and that player's block position lies inside the
                        // box.
                        if (e.method_5477().toString().contains(slot.method_7677().method_7964().getString()) &&
                                withinBounds(e.method_24515(), teleportMinBound, teleportMaxBound)) {
                            return true;
                        }
                    }
                }
            }
        }
        return false;
    }

    private boolean shouldHighlightI4(class_1735 slot) {
        if (slot.method_7681() &&
                !configManager.config.i4_name.equals("") &&
                slot.method_7677().method_7964().getString().contains(configManager.config.i4_name)) {
            return true;
        }
        return false;
    }

    /**
     * Exclusive on all three axes: with a min x of 89 a block x must be at least 90, and an x of
     * exactly 111 fails.
     */
    boolean withinBounds(class_2338 pos, class_2338 min, class_2338 max) {
        if (pos.method_10263() > min.method_10263() && pos.method_10263() < max.method_10263() &&
                pos.method_10264() > min.method_10264() && pos.method_10264() < max.method_10264() &&
                pos.method_10260() > min.method_10260() && pos.method_10260() < max.method_10260()) {
            return true;
        }
        return false;
    }
}
