/*
 * Reads a classpath resource, decoding each byte as one char, and trims each key and value;
 * key=value lines before any [name] line, or with nothing before =, are dropped.
 */
import java.io.IOException;
import java.io.InputStream;
import java.util.Hashtable;
import java.util.Vector;

/**
 * Stand-in for the widget toolkit's resource file, in plain text: a [name] line starts an entry,
 * key=value lines fill it.
 */
public class ResourceFile {

    private final Vector names = new Vector();
    private final Hashtable entries = new Hashtable();

    public static ResourceFile open(String path) throws IOException {
        InputStream in = ResourceFile.class.getResourceAsStream(path);
        if (in == null) {
            throw new IOException(path + " not found");
        }
        StringBuffer buffer = new StringBuffer();
        try {
            for (int c = in.read(); c != -1; c = in.read()) {
                buffer.append((char) c);
            }
        } finally {
            in.close();
        }
        String text = buffer.toString();
        ResourceFile file = new ResourceFile();
        Hashtable entry = null;
        int start = 0;
        while (start < text.length()) {
            int end = text.indexOf('\n', start);
            if (end == -1) {
                end = text.length();
            }
            String line = text.substring(start, end).trim();
            start = end + 1;
            int equals = line.indexOf('=');
            if (line.startsWith("[") && line.endsWith("]")) {
                entry = new Hashtable();
                file.names.addElement(line.substring(1, line.length() - 1));
                file.entries.put(file.names.lastElement(), entry);
            } else if (entry != null && equals > 0) {
                entry.put(line.substring(0, equals).trim(), line.substring(equals + 1).trim());
            }
        }
        return file;
    }

    public String[] getEntryNames() {
        String[] result = new String[names.size()];
        names.copyInto(result);
        return result;
    }

    public Hashtable getEntry(String name) {
        return (Hashtable) entries.get(name);
    }
}
