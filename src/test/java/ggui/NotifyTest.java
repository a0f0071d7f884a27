package ggui;

import static org.junit.Assert.*;

import gbase.MAC;
import java.awt.Window;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Arrays;
import org.junit.After;
import org.junit.Test;

// Run as root, with dunst reachable on the session bus (the README's test command)
public class NotifyTest {

    // Notifications dunst has received: the sum of what `dunstctl count` prints
    private static int Received() throws Exception {
        String count = new String(new ProcessBuilder("dunstctl", "count").start().getInputStream().readAllBytes());
        return Arrays.stream(count.replaceAll("[^0-9\n]", "").split("\n")).mapToInt(Integer::parseInt).sum();
    }

    // Login records of these users, alive while this test runs
    private static void Who(String... users) throws Exception {
        Process p = new ProcessBuilder("utmpdump", "-r").redirectOutput(new java.io.File("/var/run/utmp")).start();
        for (int i = 0; i < users.length; i++) {
            p.getOutputStream().write(String.format("[7] [%05d] [t%-3d] [%-8s] [pts/%-8d] [%20s] [0.0.0.0        ] [2026-12-15T00:00:00,000000+00:00]\n",
                    ProcessHandle.current().pid(), i, users[i], i, "").getBytes());
        }
        p.getOutputStream().close();
        p.waitFor();
    }

    @After
    public void NoLogins() throws Exception {
        Files.deleteIfExists(Paths.get("/var/run/utmp"));
    }

    @Test
    public void ShowsOrFallsBackToMsgBox() throws Exception {
        Arrays.stream(Window.getWindows()).forEach(Window::dispose);
        int before = Received();
        new Notify().Notify("Shown", "it's \"shown\"");
        Thread.sleep(500);
        assertEquals(before + 1, Received());
        // notify-send prints an error for a bad argument
        new Notify().Notify("--bad", "text", 1);
        assertEquals("[--bad]", Arrays.toString(Arrays.stream(Window.getWindows())
                .filter(w -> w instanceof MsgBox && w.isVisible()).map(w -> ((MsgBox) w).getTitle()).toArray()));
    }

    @Test
    public void ListsEachLoggedInUserOnce() throws Exception {
        Who();
        assertFalse(new Notify().SomeUserWillSeeIt(new MAC("test")));
        Who("root", "nobody", "root");
        assertEquals("root,nobody", new Notify().UserLoggedin(new MAC("test")).toString(","));
        assertTrue(new Notify().SomeUserWillSeeIt(new MAC("test")));
    }

    @Test
    public void FromRootWaitsForAUserThenNotifiesEach() throws Exception {
        Who();
        int before = Received();
        Thread t = new Thread(() -> new Notify().NotifyFromRootAndWaitSomeUser("Title", "hi", 2));
        t.start();
        t.join(1000);
        assertTrue(t.isAlive());
        // nobody has no shell, so root alone gets it
        Who("root", "nobody");
        t.join(10000);
        assertEquals(before + 1, Received());
    }

    @Test
    public void WaitingStopsWhenInterrupted() throws Exception {
        Who();
        Thread t = new Thread(() -> new Notify().NotifyFromRootAndWaitSomeUser("Title", "hi", 2));
        t.start();
        t.interrupt();
        t.join(1000);
        assertFalse(t.isAlive());
    }
}
