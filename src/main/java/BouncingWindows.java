/*
 * Shows eight small coloured, borderless, always-on-top AWT frames drifting around the screen and
 * bouncing off its edges, driven by a Processing sketch. setup builds the windows and turns the
 * sketch's own frame into a borderless topmost panel. Each draw call repaints that panel's text
 * and then steps every window once. The screen size is read once when the sketch is created and is
 * the bounding box for all windows.
 */
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Toolkit;

import processing.core.PApplet;

///////////////////////////////////////////////////////////
//                                                       //
//  Windows bouncing around the screen                   //
//                                                       //
//  To Quit press the ESC key                            //
//                                                       //
///////////////////////////////////////////////////////////

public class BouncingWindows extends PApplet {

    BouncingWindow w[];
    Dimension screen = Toolkit.getDefaultToolkit().getScreenSize();

    public void setup() {
        size(100, 100);
        w = new BouncingWindow[8];
        for(int i=0; i<w.length; i++)  w[i] = new BouncingWindow();
        // Make the background window have no border and be always on top.
        frame.removeNotify();
        frame.setUndecorated(true);
        frame.setAlwaysOnTop(true);
        frame.addNotify();
        textFont(loadFont("CourierNewPSMT-18.vlw"),18);
    }

    public void draw() {
        frame.setBackground(new Color(1,0.2f,0.2f));
        textSize(18);
        text("Press ESC",1,50);
        text("-QRST",10,70);
        for(int i=0; i<w.length; i++)  w[i].draw();
    }

    class BouncingWindow {
        Frame frame;
        static final int SIZE = 20;
        float x,y,vx,vy;
        
        BouncingWindow() {
            // The start position leaves room for the full window, so it begins wholly on screen.
            x = random(0,screen.width-SIZE);
            y = random(0,screen.height-SIZE);
            // Each axis moves up to 20 pixels per draw call, in either direction.
            vx = random(-SIZE,SIZE);
            vy = random(-SIZE,SIZE);
            frame = new Frame();
            frame.setSize(SIZE,SIZE);
            frame.setLocation(floor(x),floor(y));
            frame.setUndecorated(true);
            frame.setAlwaysOnTop(true);
            frame.setBackground(new Color(random(1),random(1),1));
            frame.setVisible(true);
        }

        public void draw() {
            x += vx;
            y += vy;
            // Clamp first, then reverse: with a 1920-pixel-wide screen, x=1910 becomes 1900 and
            // vx=15 becomes -15.
            if (x<0) { x=0; vx *= -1; }
            if (x>screen.width-SIZE) { x=screen.width-SIZE; vx *= -1; }
            if (y<0) { y=0; vy *= -1; }
            if (y>screen.height-SIZE) { y=screen.height-SIZE; vy *= -1; }
            frame.setLocation(floor(x),floor(y));
        }
    }

    static public void main(String args[]) {
        // Launches the sketch by class name.
        PApplet.main(new String[] { "--bgcolor=#ECE9D8", "BouncingWindows" });
    }
}
