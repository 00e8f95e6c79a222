/*
 * Runs a canvas whose own thread redraws the screen every 100 ms, edits a string through the IME,
 * and saves or loads it in scratchpad 0. Key events only set keyEvent, which the loop acts on and
 * then resets, so each press triggers one action. Stored text is one length byte followed by its
 * bytes, so input is capped at 255 bytes.
 */
import com.docomostar.ui.Canvas;
import com.docomostar.ui.Dialog;
import com.docomostar.ui.Display;
import com.docomostar.ui.Graphics;

import java.io.InputStream;
import java.io.OutputStream;

import javax.microedition.io.Connector;

public class ScratchCanvas extends Canvas implements Runnable {

	/**
	 * -999 means no pending key; processEvent sets it and run() clears it after each pass.
	 */
	private int keyEvent = -999;

	private String text = "";
	
	public void run() {
		Graphics g = getGraphics();
		setSoftLabel(0, "書込");
		setSoftLabel(1, "読込");
		for (;;) {
			g.lock();
			g.setColor(Graphics.getColorOfName(Graphics.WHITE));
			g.fillRect(0, 0, getWidth(), getHeight());
			g.setColor(Graphics.getColorOfName(Graphics.BLACK));
			g.drawString("決定キーで入力[255バイト以内]：", 0, 23);
			g.drawString(text, 0, 48);
			g.unlock(true);
			if (keyEvent == Display.KEY_SELECT) {
				imeOn(text, 0, 2);
			} else if (keyEvent == Display.KEY_SOFT1) {
				writeScratch();
			} else if (keyEvent == Display.KEY_SOFT2) {
				readScratch();
			}
			// Any other code that arrived is dropped here without effect.
			keyEvent = -999;
			try {
				Thread.sleep(100L);
			} catch (Exception e) {
				; // ignore
			}
		}
	}
	
	/** Stores the text as one length byte followed by its bytes. */
	void writeScratch() {
		OutputStream os = null;
		try {
			os = Connector.openOutputStream(
					"scratchpad:///0;pos=0");
			byte[] bb = text.getBytes();
			int len = bb.length;
			// write(int) keeps only the low 8 bits; "abc" stores 3, then three bytes.
			os.write(len);
			if (len > 0)
				os.write(bb);
			os.close();
		} catch (Exception e) {
			try {
				if (os != null)
					os.close();
			} catch (Exception e2) {
				; // ignore
			}
			showDialog("書き込み失敗");
		}
	}
	
	void readScratch() {
		InputStream is = null;
		try {
			is = Connector.openInputStream(
					"scratchpad:///0;pos=0");
			// End of stream (-1) throws at new byte[len].
			int len = is.read();
			byte[] bb = new byte[len];
			if (len > 0) {
				// With length 0, text is left unchanged.
				is.read(bb);
				text = new String(bb);
			}
			is.close();
		} catch (Exception e) {
			try {
				if (is != null)
					is.close();
			} catch (Exception e2) {
				; // ignore
			}
			showDialog("読み込み失敗");
		}
	}
	
	void showDialog(String msg) {
		Dialog dg = new Dialog(2, "エラー");
		dg.setText(msg);
		dg.show();
	}
		
	public void processIMEEvent(int type, String inputString) {
		if (type == 0) {
			// The limit counts encoded bytes, not characters.
			if (inputString.getBytes().length <= 255) {
				text = inputString;
			} else {
				showDialog("255バイト以内にして下さい");
			}
		}
	}
	
	public void processEvent(int type, int keyCode) {
		// Only type 0 events record a key code.
		if (type != 0)
			return;
		keyEvent = keyCode;
	}
	
	/** 描画 */
	public void paint(Graphics g) {
		/* 使用しない。run()にて一括表示する。*/
	}

}
