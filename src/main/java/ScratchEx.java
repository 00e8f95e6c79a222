/*
 * On start, shows a ScratchCanvas and runs its loop on a new thread.
 */
import com.docomostar.StarApplication;
import com.docomostar.ui.Display;

public class ScratchEx extends StarApplication {
	
	public void started(int argv) {
		 ScratchCanvas c = new ScratchCanvas();
		 Display.setCurrent(c);
		 (new Thread(c)).start();
	}

}
