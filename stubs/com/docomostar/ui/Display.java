// Stand-in for the handset's display: each input line is a key or the IME's input.
package com.docomostar.ui;

import java.io.*;

public class Display extends Thread {

	public static final int KEY_SELECT = 20, KEY_SOFT1 = 21, KEY_SOFT2 = 22;

	private static Canvas current;

	public static void setCurrent(Canvas c) {
		current = c;
		new Display().start();
	}

	public void run() {
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		try {
			for (String s; (s = in.readLine()) != null;) {
				Canvas c = current;
				if (c.ime) {
					c.ime = false;
					c.processIMEEvent(0, s);
				} else if (s.matches("[12]?")) {
					c.processEvent(0, s.length() == 0 ? KEY_SELECT : KEY_SELECT + Integer.parseInt(s));
				}
			}
		} catch (IOException e) {
			; // input closed
		}
	}

}
