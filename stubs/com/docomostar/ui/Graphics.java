// Stand-in for the handset's graphics: a screen's strings go to standard output.
package com.docomostar.ui;

public class Graphics {

	public static final int BLACK = 0;

	public static final int WHITE = 7;

	private StringBuffer screen = new StringBuffer();

	private String shown = "";

	public static int getColorOfName(int name) {
		return name;
	}

	public void lock() {
		screen.setLength(0);
	}

	public void unlock(boolean forced) {
		String s = screen.toString();
		if (!s.equals(shown))
			System.out.print(shown = s);
	}

	public void setColor(int color) {
	}

	/**
	 * Draws nothing here, unlike the handset, which fills the rectangle.
	 */
	public void fillRect(int x, int y, int width, int height) {
	}

	public void drawString(String str, int x, int y) {
		screen.append(str).append('\n');
	}

}
