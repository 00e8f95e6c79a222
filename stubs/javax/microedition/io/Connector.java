// Stand-in for the handset's connector: scratchpad N is the file scratchpadN.
package javax.microedition.io;

import java.io.*;
import java.nio.channels.*;

public class Connector {

	public static InputStream openInputStream(String name) throws IOException {
		return Channels.newInputStream(open(name, "r"));
	}

	public static OutputStream openOutputStream(String name) throws IOException {
		return Channels.newOutputStream(open(name, "rw"));
	}

	private static FileChannel open(String name, String mode) throws IOException {
		// Handles only names with ;pos=, while the public Connector opens other URLs too.
		int i = name.indexOf(";pos=");
		RandomAccessFile f = new RandomAccessFile("scratchpad" + name.substring(14, i), mode);
		return f.getChannel().position(Long.parseLong(name.substring(i + 5)));
	}

}
