/*
 * Drives ScratchEx and ScratchCanvas through the stubs, then checks the printed messages in one
 * shared buffer and the bytes of scratchpad0, the file that the stub Connector uses for scratchpad
 * 0.
 */
import static org.junit.Assert.*;

import java.io.*;
import java.nio.file.Files;

import org.junit.Test;

public class ScratchTest {

	static ByteArrayOutputStream out = new ByteArrayOutputStream();

	static {
		System.setOut(new PrintStream(out, true));
		// Dialogs print to standard error, so this sends their text into the same buffer.
		System.setErr(System.out);
	}

	static byte[] ABC = {3, 'a', 'b', 'c'};

	File pad = new File("scratchpad0");

	ScratchCanvas c = new ScratchCanvas();

	boolean shown(String s) {
		return out.toString().contains(s);
	}

	/**
	 * key is a Display stub code: 20 is KEY_SELECT, 21 KEY_SOFT1 and 22 KEY_SOFT2.
	 */
	void run(String text, int key) throws Exception {
		new Thread(c).start();
		// Empties the pad, so a read that follows finds no bytes.
		new FileOutputStream(pad).close();
		c.processIMEEvent(0, text);
		c.processEvent(0, key);
		Thread.sleep(300);
	}

	byte[] saved() throws Exception {
		c.writeScratch();
		return Files.readAllBytes(pad.toPath());
	}

	@Test
	public void start() throws Exception {
		out.reset();
		new ScratchEx().started(0);
		Thread.sleep(300);
		assertTrue(shown("決定キーで入力[255バイト以内]：") && shown("書込") && shown("読込"));
	}

	@Test
	public void edit() throws Exception {
		run("abc", 20);
		assertTrue(shown("IME: abc"));
		// 85 three-byte characters fill the 255-byte limit and the 86th is refused, so the saved
		// file is one length byte plus 255.
		String a85 = new String(new char[85]).replace('\0', 'あ');
		c.processIMEEvent(0, a85);
		c.processIMEEvent(0, a85 + "あ");
		assertTrue(shown("255バイト以内にして下さい"));
		assertEquals(256, saved().length);
	}

	@Test
	public void save() throws Exception {
		run("abc", 21);
		assertArrayEquals(ABC, Files.readAllBytes(pad.toPath()));
		pad.delete();
		// A directory with the pad's name cannot be opened for writing, so writeScratch fails.
		pad.mkdir();
		c.writeScratch();
		pad.delete();
		assertTrue(shown("書き込み失敗"));
	}

	@Test
	public void load() throws Exception {
		run("abc", 22);
		assertTrue(shown("読み込み失敗"));
		assertArrayEquals(ABC, saved());
		c.processIMEEvent(0, "xy");
		c.readScratch();
		Files.write(pad.toPath(), new byte[1]);
		c.readScratch();
		assertArrayEquals(ABC, saved());
	}

}
