// Stand-in for MobTools' file-system base class (com.mob.tools.memfs.FileSystem, shipped inside
// ShareSDK, which no registry serves). It declares the operations MemoryFileSystem implements and
// gives it the path helpers it calls. A directory's entry holds an int child count, then for each
// child its name (writeUTF) and its entry index (int); entry 0 is the root "/".
package com.mob.tools.memfs;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public abstract class FileSystem {

    public abstract void format() throws Throwable;

    public abstract boolean createDirectories(String path) throws Throwable;

    public abstract boolean createFile(String path) throws Throwable;

    public abstract String[] listChildren(String path) throws Throwable;

    public abstract void remove(String path) throws Throwable;

    public abstract int totalSize(String path) throws Throwable;

    public abstract boolean rename(String from, String to) throws Throwable;

    public abstract OutputStream openOutput(String path) throws Throwable;

    public abstract InputStream openInput(String path) throws Throwable;

    public abstract boolean exists2(String path) throws Throwable;

    /** The data of a directory entry, or null when it is unused, a file, or has no children. */
    protected abstract byte[] readEntry(int index) throws Throwable;

    /** An unused entry index, or -1. */
    protected abstract int findFreeBlock() throws IOException;

    protected abstract void addChild(int parentIndex, String entry, int childIndex) throws Throwable;

    protected abstract void removeChild(int parentIndex, int childIndex) throws Throwable;

    /**
     * An absolute path with single separators, "." and ".." resolved and no trailing separator
     * ("/" for the root).
     */
    protected String normalize(String path) {
        List<String> parts = new ArrayList<String>();
        if (path != null) {
            for (String part : path.split("/")) {
                if (part.length() == 0 || ".".equals(part)) {
                    continue;
                }
                if ("..".equals(part)) {
                    if (!parts.isEmpty()) {
                        parts.remove(parts.size() - 1);
                    }
                } else {
                    parts.add(part);
                }
            }
        }
        StringBuilder sb = new StringBuilder();
        for (String part : parts) {
            sb.append('/').append(part);
        }
        return sb.length() == 0 ? "/" : sb.toString();
    }

    /** The components of a normalized path, starting with "/" for the root. */
    protected String[] splitPath(String normalized) {
        List<String> parts = new ArrayList<String>();
        parts.add("/");
        for (String part : normalized.split("/")) {
            if (part.length() > 0) {
                parts.add(part);
            }
        }
        return parts.toArray(new String[parts.size()]);
    }

    /** The entry index of the child called name in the directory at parentIndex, or -1. */
    protected int addChildLookup(int parentIndex, String name) throws Throwable {
        if (parentIndex < 0) {
            return -1;
        }
        byte[] data = readEntry(parentIndex);
        if (data == null) {
            return -1;
        }
        DataInputStream dis = new DataInputStream(new ByteArrayInputStream(data));
        try {
            int count = dis.readInt();
            for (int i = 0; i < count; i++) {
                String child = dis.readUTF();
                int index = dis.readInt();
                if (child.equals(name)) {
                    return index;
                }
            }
        } finally {
            dis.close();
        }
        return -1;
    }

    /** The entry index of a normalized path, or -1 when it does not exist. */
    protected int listChildrenBlock(String normalized) throws Throwable {
        int index = 0;
        String[] parts = splitPath(normalized);
        for (int i = 1; i < parts.length && index != -1; i++) {
            index = addChildLookup(index, parts[i]);
        }
        return index;
    }
}
