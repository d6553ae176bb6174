import java.awt.Point;

import org.junit.Test;
import static org.junit.Assert.*;

// The sketch's jobs. They open real windows, so they need a screen (xvfb-run where there is none).
public class BouncingWindowsTest {

    @Test
    public void windowIsClampedAndReversedAtEachEdge() {
        BouncingWindows sketch = new BouncingWindows();
        BouncingWindows.BouncingWindow b = sketch.new BouncingWindow();
        int size = BouncingWindows.BouncingWindow.SIZE;
        b.x = 5; b.vx = -12; b.y = 5; b.vy = -12;
        b.draw();
        assertEquals(0, b.x, 0); assertEquals(12, b.vx, 0);
        assertEquals(0, b.y, 0); assertEquals(12, b.vy, 0);
        assertEquals(new Point(0, 0), b.frame.getLocation());
        b.x = sketch.screen.width-size-5; b.y = sketch.screen.height-size-5;
        b.draw();
        assertEquals(sketch.screen.width-size, b.x, 0); assertEquals(-12, b.vx, 0);
        assertEquals(sketch.screen.height-size, b.y, 0); assertEquals(-12, b.vy, 0);
        assertEquals(new Point(sketch.screen.width-size, sketch.screen.height-size), b.frame.getLocation());
        b.frame.dispose();
    }
}
