/*
 * Tests a Processing sketch of bouncing windows: one test calls a single window's draw directly to
 * check edge clamping and velocity reversal, and two run the whole sketch through start, which
 * waits for it to draw, then check its control window, its eight windows and the ESC key.
 */
import java.awt.Point;
import java.awt.event.KeyEvent;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import processing.core.PApplet;
import static org.junit.Assert.*;

// The sketch's three jobs: bouncing, starting, and quitting on ESC.
// They open real windows, so they need a screen (xvfb-run where there is none).
public class BouncingWindowsTest {

    /**
     * Polls frameCount every 50 ms, at most 200 times (about ten seconds), so tests only inspect
     * the sketch once it has drawn five frames.
     */
    static void start(BouncingWindows sketch) throws InterruptedException {
        PApplet.runSketch(new String[] { "BouncingWindows" }, sketch);
        for(int i=0; i<200 && sketch.frameCount<5; i++)  Thread.sleep(50);
        assertTrue("sketch never drew", sketch.frameCount>=5);
    }

    @Test
    public void windowIsClampedAndReversedAtEachEdge() {
        BouncingWindows sketch = new BouncingWindows();
        BouncingWindows.BouncingWindow b = sketch.new BouncingWindow();
        // Without its X window, late reports of earlier moves can't put the frame back.
        b.frame.dispose();
        int size = BouncingWindows.BouncingWindow.SIZE;
        b.x = 5; b.vx = -12; b.y = 5; b.vy = -12;
        // Moving by -12 from 5 overshoots to -7, so draw clamps x and y to 0 and flips both
        // velocities to 12.
        b.draw();
        assertEquals(0, b.x, 0); assertEquals(12, b.vx, 0);
        assertEquals(0, b.y, 0); assertEquals(12, b.vy, 0);
        assertEquals(new Point(0, 0), b.frame.getLocation());
        // Velocities are still 12 from the first draw, so moving from size+5 short of the far edge
        // overshoots by 7, and draw clamps to width-size or height-size and flips back to -12.
        b.x = sketch.screen.width-size-5; b.y = sketch.screen.height-size-5;
        b.draw();
        assertEquals(sketch.screen.width-size, b.x, 0); assertEquals(-12, b.vx, 0);
        assertEquals(sketch.screen.height-size, b.y, 0); assertEquals(-12, b.vy, 0);
        assertEquals(new Point(sketch.screen.width-size, sketch.screen.height-size), b.frame.getLocation());
    }

    @Test
    public void startShowsBorderlessControlWindowAndEightWindows() throws Exception {
        BouncingWindows sketch = new BouncingWindows();
        start(sketch);
        assertTrue(sketch.frame.isUndecorated());
        assertTrue(sketch.frame.isAlwaysOnTop());
        assertNotNull(sketch.g.textFont);
        assertEquals(8, sketch.w.length);
        for(BouncingWindows.BouncingWindow b : sketch.w)  assertTrue(b.frame.isShowing());
    }

    @Test
    public void escapeExits() throws Exception {
        final CountDownLatch exited = new CountDownLatch(1);
        BouncingWindows sketch = new BouncingWindows() {
            // Recording the call on the latch replaces ending the sketch, so the test can observe
            // that ESC reached exit.
            public void exit() { exited.countDown(); }
        };
        start(sketch);
        // Sends a key press with ESC's key code and character 27 straight to the sketch, without
        // needing real keyboard input.
        sketch.dispatchEvent(new KeyEvent(sketch, KeyEvent.KEY_PRESSED, System.currentTimeMillis(),
                                          0, KeyEvent.VK_ESCAPE, (char) 27));
        assertTrue(exited.await(5, TimeUnit.SECONDS));
    }
}
