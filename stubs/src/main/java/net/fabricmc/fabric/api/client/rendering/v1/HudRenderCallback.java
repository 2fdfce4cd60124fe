// Stand-in for Fabric API's HudRenderCallback; the tick counter is not used here.
package net.fabricmc.fabric.api.client.rendering.v1;

import net.fabricmc.fabric.api.event.Event;
import net.minecraft.class_332;

public interface HudRenderCallback {
	Event<HudRenderCallback> EVENT = new Event<>(listeners -> (drawContext, tickCounter) -> listeners.forEach(l -> l.onHudRender(drawContext, tickCounter)));

	void onHudRender(class_332 drawContext, Object tickCounter);
}
