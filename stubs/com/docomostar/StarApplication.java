// Stand-in for the handset's application launcher.
package com.docomostar;

public abstract class StarApplication {

	public abstract void started(int argv);

	public static void main(String[] args) throws Exception {
		((StarApplication) Class.forName(args[0]).newInstance()).started(0);
	}

}
