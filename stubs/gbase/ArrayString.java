// Stand-in for the maker's gbase library: a list of strings that is also a result.
package gbase;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.regex.Pattern;

public class ArrayString extends InfoRet {
    private final ArrayList<String> items = new ArrayList<>();

    public ArrayString() {
    }

    // Split as String.split does on the literal separator
    public ArrayString(String text, String sep) {
        items.addAll(Arrays.asList(text.split(Pattern.quote(sep))));
    }

    public ArrayString(GString text, String sep) {
        this(text.toString(), sep);
    }

    public ArrayString(String cls, String method, String msg, InfoRet cause) {
        super(cls, method, msg + ": " + cause, false);
    }

    public int Size() {
        return items.size();
    }

    public String Get(int i) {
        return items.get(i);
    }

    public void Add(String s) {
        items.add(s);
    }

    public boolean IsEmpty() {
        return items.isEmpty();
    }

    public void Kill(int i) {
        items.remove(i);
    }

    public void KillDuplicies() {
        ArrayList<String> unique = new ArrayList<>(new LinkedHashSet<>(items));
        items.clear();
        items.addAll(unique);
    }

    public void KillEmptyOrSpace() {
        items.removeIf(s -> s.isBlank());
    }

    public void Clear() {
        items.clear();
    }

    public ArrayString OrderRevers() {
        ArrayString ret = new ArrayString();
        ret.items.addAll(items);
        Collections.reverse(ret.items);
        return ret;
    }

    public String[] toArray() {
        return items.toArray(new String[0]);
    }

    public String toString(String sep) {
        return String.join(sep, items);
    }
}
