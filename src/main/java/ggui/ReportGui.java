/*
 * Keeps an in-memory log of report entries and forwards each one to a ReportGuiInterface listener.
 * The cache, its lock and the listener are static, so every instance shares them and the last
 * listener set wins.
 */
package ggui;

import gbase.ArrayString;
import gbase.ReportInterface;

public class ReportGui implements ReportInterface {

    private static ArrayString cache = new ArrayString();
    private static Object lockCache = new Object();
    private static ReportGuiInterface event;

    public ReportGui() {
    }

    public ReportGui(ReportGuiInterface c) {
        event = c;
    }

    public void SetChild(ReportGuiInterface c) {
        event = c;
    }

    /**
     * Once the cache passes 2000 entries the whole log is emptied, not just the oldest items;
     * Clear re-entering lockCache is allowed because Java monitors are reentrant.
     */
    private void CheckCacheSize() {
        // Max 2000 item
        if (cache.Size() > 2000) {
            Clear();
        }
    }

    public void Bug(String clas, String method, String e) {
        synchronized (lockCache) {
            CheckCacheSize();
            cache.Add(clas + "." + method + " -> " + e);
            // The listener runs while lockCache is held.
            event.Notify(clas + "." + method, e, "");
        }
    }

    public void Error(String clas, String method, String e) {
        synchronized (lockCache) {
            CheckCacheSize();
            cache.Add(clas + "." + method + " -> " + e);
            event.Notify(clas + "." + method, e, "");
        }
    }

    public void Log(String name, String desc) {
        synchronized (lockCache) {
            CheckCacheSize();
            cache.Add(name + " -> " + desc);
            event.Notify(name, desc, "");
        }
    }

    public void Notify(String title, String msg, String icon) {
        // Unlike the logging methods, this skips the cache and ignores any exception the listener
        // throws.
        try {
            event.Notify(title, msg, icon);
        } catch (Exception e) {
        }
    }

    public void ShowGuiLog() {
        GuiLog l = new GuiLog();
        l.setVisible(true);
    }

    public void Clear() {
        synchronized (lockCache) {
            cache.Clear();
            cache = new ArrayString();
        }
    }

    public ArrayString GetLog() {
        synchronized (lockCache) {
            return cache.OrderRevers();
        }
    }
}
