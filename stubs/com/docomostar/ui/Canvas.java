// Stand-in for the handset's canvas: a 240 by 240 screen on the console.
package com.docomostar.ui;

/**
 * Both sizes are a fixed 240 here, whereas a handset reports its actual screen.
 */
public abstract class Canvas {

	volatile boolean ime;

	public Graphics getGraphics() {
		return new Graphics();
	}

	public int getWidth() {
		return 240;
	}

	public int getHeight() {
		return 240;
	}

	public void setSoftLabel(int key, String label) {
		System.out.println("[" + (key + 1) + "] " + label);
	}

	public void imeOn(String text, int displayMode, int inputMode) {
		System.out.println("IME: " + text);
		ime = true;
	}

	public void processIMEEvent(int type, String inputString) {
	}

	public void processEvent(int type, int keyCode) {
	}

	public abstract void paint(Graphics g);

}
