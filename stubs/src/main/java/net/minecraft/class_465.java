// Stand-in for Minecraft's HandledScreen, a container screen; it draws its title.
package net.minecraft;

public class class_465<T extends class_1703> extends class_437 {
	/**
	 * Fixed here; the game's init centers x and y in the window.
	 */
	protected int field_2776 = 100;
	protected int field_2800 = 50;
	private final T handler;

	public class_465(T handler, class_2561 title) {
		super(title);
		this.handler = handler;
	}

	public T method_17577() {
		return handler;
	}

	@Override
	public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
		context.method_25303(class_310.method_1551().field_1772, method_25440().getString(), field_2776 + 8, field_2800 + 6, 0x404040);
	}
}
