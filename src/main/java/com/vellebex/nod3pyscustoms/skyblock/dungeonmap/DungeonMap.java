/*
 * Draws the map item found at inventory slot 8 onto the HUD, then marks players on it with their
 * skin heads. DrawDungeonMapToScreen keeps the last found map component and its world in static
 * fields, so they are shared by all instances and the map keeps drawing until the client changes
 * world. The callback registered by initializeMap draws the map first, then one head per listed
 * player. The heads use the same mapX, mapY and mapSize settings as the map. Both drawPlayerHead
 * overloads build a four-vertex textured quad and draw it directly.
 */
package com.vellebex.nod3pyscustoms.skyblock.dungeonmap;

import com.mojang.authlib.GameProfile;
import com.mojang.blaze3d.systems.RenderSystem;
import com.vellebex.nod3pyscustoms.config.configManager;

import java.util.List;

import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1806;
import net.minecraft.class_1937;
import net.minecraft.class_22;
import net.minecraft.class_286;
import net.minecraft.class_287;
import net.minecraft.class_289;
import net.minecraft.class_290;
import net.minecraft.class_293;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_4587;
import net.minecraft.class_4597;
import net.minecraft.class_742;
import net.minecraft.class_746;
import net.minecraft.class_757;
import net.minecraft.class_7833;
import net.minecraft.class_8685;
import net.minecraft.class_9209;
import net.minecraft.class_9334;

import org.joml.Matrix4f;

public class DungeonMap {
    // The MapId component of the current dungeon map
    public static class_9209 mapIDComponent;
    // The world that the current mapIDComponent is in
    public static class_1937 dungeonWorld;
    int startingPosition = 20;

    public void searchForNewMapId() {


    }

    public void initializeMap() {
        // Every call registers another listener, so two calls would draw the map and heads twice
        // per frame.
        HudRenderCallback.EVENT.register((drawContext, tickCounter) -> {
            if (configManager.config.dungeonMap) {


                class_4587 matrixStack = drawContext.method_51448();

                class_289 tessellator = class_289.method_1348();

                // Drawn before any head, so the heads come later in the frame.
                DrawDungeonMapToScreen();

                class_746 player = class_310.method_1551().field_1724;


                // Without method_1562 the world player list is not read and only the local
                // player's head is drawn.
                if (class_310.method_1551().method_1562() != null) {
                    List<class_742> players =
                            class_310.method_1551().field_1687.method_18456();

                    if (players != null && !players.isEmpty()) {

                        for (class_742 e : players) {
                            // Skip Hypixel NPCs, whose display names carry a click event
                            String hypixelNPCForm = "empty[style={clickEvent=";
                            int formL = hypixelNPCForm.length();
                            if (e.method_5476().toString()
                                    .substring(0, formL).compareTo(hypixelNPCForm) == 0) {
                                continue;
                            }

                            // The local player is recognised only when both entity id and UUID
                            // match, and goes through the class_746 overload.
                            if (e.method_5628() == player.method_5628() && e.method_5667().equals(player.method_5667())) {
                                // A new buffer is begun for each head because drawPlayerHead
                                // finishes it with method_60800 and draws it.
                                class_287 buffer = tessellator.method_60827(class_293.class_5596.field_27380, class_290.field_1585);

                                drawPlayerHead(drawContext, matrixStack, buffer, player);
                            } else {

                                class_287 buffer = tessellator.method_60827(class_293.class_5596.field_27380, class_290.field_1585);

                                drawPlayerHead(drawContext, matrixStack, buffer, e, class_310.method_1551());
                            }
                        }

                    }
                } else {
                    class_287 buffer = tessellator.method_60827(class_293.class_5596.field_27380, class_290.field_1585);
                    drawPlayerHead(drawContext, matrixStack, buffer, player);
                }


            }
        });
    }

    /**
     * Translates to the map point derived from the player's position, rotates by field_6241 plus
     * 180 degrees, and draws a quad of side headSize. The quad samples the texture square from
     * 0.125 to 0.25 on both axes.
     */
    public void drawPlayerHead(class_332 drawContext, class_4587 matrixStack, class_287 buffer, class_742 player, class_310 client) {
        GameProfile profile = player.method_7334();

        class_8685 skinProvider = class_310.method_1551().method_1582().method_52862(profile);
        class_2960 skin = skinProvider.comp_1626();

        // Initialize the vertex consumer provider
        class_4597.class_4598 vertexConsumers = class_310.method_1551().method_22940().method_23000();

        // Called both before and after the quad, bracketing this direct draw.
        vertexConsumers.method_22993();

        // Render the head as a textured quad
        matrixStack.method_22903();
        // Offset is mapSize * 0.5 * ((coord + 200) / 190) plus mapX or mapY. For example, a
        // field_1352 of -10 gives 190/190 = 1, so with mapSize 100 and mapX 10 the head sits at
        // 60; field_1350 drives the second axis the same way.
        matrixStack.method_22904(
                configManager.config.mapSize * 0.5 * ((player.method_43389().method_60933().field_1352 + 200) / 190) + configManager.config.mapX,
                (configManager.config.mapSize * 0.5 * ((player.method_43389().method_60933().field_1350 + 200) / 190)) + configManager.config.mapY,
                500.0);
        matrixStack.method_22907(class_7833.field_40718.rotationDegrees(player.field_6241 + 180));

        // matrixStack is the drawContext's own stack, passed in by initializeMap, so this matrix
        // already holds the translate and rotate above. The corners below are given around 0,0 and
        // rely on it.
        Matrix4f transformationMatrix = drawContext.method_51448().method_23760().method_23761();
        buffer.method_22918(transformationMatrix, -configManager.config.headSize / 2, -configManager.config.headSize / 2, 5).method_22913(0.125f, 0.125f);
        buffer.method_22918(transformationMatrix, -configManager.config.headSize / 2, configManager.config.headSize / 2, 5).method_22913(0.125f, 0.25f);
        buffer.method_22918(transformationMatrix, configManager.config.headSize / 2, -configManager.config.headSize / 2, 5).method_22913(0.25f, 0.125f);
        buffer.method_22918(transformationMatrix, configManager.config.headSize / 2, configManager.config.headSize / 2, 5).method_22913(0.25f, 0.25f);
        RenderSystem.setShader(class_757::method_34542);
        RenderSystem.setShaderTexture(0, skin);
        class_286.method_43433(buffer.method_60800());
        // Pop restores the shared stack so this head's translate and rotate do not carry into the
        // next head or later HUD drawing.
        matrixStack.method_22909();

        vertexConsumers.method_22993();
    }
    /**
     * Same placement and quad as the class_742 overload, used for the local player.
     */
    public void drawPlayerHead(class_332 drawContext, class_4587 matrixStack, class_287 buffer, class_746 player) {
        class_2960 skin = class_310.method_1551().method_1582().method_52862(player.method_7334()).comp_1626();
        // Initialize the vertex consumer provider
        class_4597.class_4598 vertexConsumers = class_310.method_1551().method_22940().method_23000();

        vertexConsumers.method_22993();

        // Render the head as a textured quad
        matrixStack.method_22903();
        matrixStack.method_22904(
                configManager.config.mapSize * 0.5 * ((player.method_43389().method_60933().field_1352 + 200) / 190) + configManager.config.mapX,
                configManager.config.mapSize * 0.5 * ((player.method_43389().method_60933().field_1350 + 200) / 190) + configManager.config.mapY,
                500.0);
        matrixStack.method_22907(class_7833.field_40718.rotationDegrees(player.field_6241 + 180));

        Matrix4f transformationMatrix = drawContext.method_51448().method_23760().method_23761();
        buffer.method_22918(transformationMatrix, -configManager.config.headSize / 2, -configManager.config.headSize / 2, 5).method_22913(0.125f, 0.125f);
        buffer.method_22918(transformationMatrix, -configManager.config.headSize / 2, configManager.config.headSize / 2, 5).method_22913(0.125f, 0.25f);
        buffer.method_22918(transformationMatrix, configManager.config.headSize / 2, -configManager.config.headSize / 2, 5).method_22913(0.25f, 0.125f);
        buffer.method_22918(transformationMatrix, configManager.config.headSize / 2, configManager.config.headSize / 2, 5).method_22913(0.25f, 0.25f);
        RenderSystem.setShader(class_757::method_34542);
        RenderSystem.setShaderTexture(0, skin);
        class_286.method_43433(buffer.method_60800());
        matrixStack.method_22909();

        vertexConsumers.method_22993();
    }

    public void DrawDungeonMapToScreen() {
        class_310 client = class_310.method_1551();
        if (client.field_1724 != null) {
            class_1799 itemStack = client.field_1724.method_31548().method_5438(8);
            // Only an item equal to class_1802.field_8204 refreshes the stored component; any
            // other item in slot 8 leaves the previous one in place.
            if (itemStack.method_7909() == class_1802.field_8204) {
                mapIDComponent = itemStack.method_57824(class_9334.field_49646);
                dungeonWorld = client.field_1687;
            }

            // Reference comparison on the world: after a world change nothing is drawn until the
            // item is seen again.
            if (mapIDComponent != null && client.field_1687 == dungeonWorld) {
                class_22 mapState = class_1806.method_7997(mapIDComponent, client.field_1687);
                // With no map state for this id, nothing is drawn this frame.
                if (mapState == null) return;

                // A fresh stack, not the drawContext's, so the map is positioned from mapX and
                // mapY alone.
                class_4587 matrixStack = new class_4587();

                matrixStack.method_22903();

                matrixStack.method_46416(configManager.config.mapX, configManager.config.mapY, 0.0f);

                // Scale grows linearly with mapSize: 100 gives 0.38888887, 200 doubles it. The z
                // scale of 0 flattens depth.
                float mapScale = 0.38888887f * (configManager.config.mapSize / 100.0f);
                matrixStack.method_22905(mapScale, mapScale, 0f);

                class_4597.class_4598 immediate = client.method_22940().method_23000();
                client.field_1773.method_3194().method_1773(matrixStack, immediate, mapIDComponent, mapState, false, 0x00F000F0);

                matrixStack.method_22909();
            }
        }
    }

}
