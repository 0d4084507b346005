/*
 * Keeps a small block-based file system inside one Android MemoryFile. The memory is split into an
 * entry table and a data area with one 1024-byte block per entry. Each 8-byte entry holds an
 * in-use byte, a type byte (0 directory, 1 file), a short count of used bytes and an int index of
 * the next block in its chain. Directory contents are stored like file data, as an int child count
 * followed by a UTF name and an int entry index for each child. Call allocate or load before
 * anything else. After allocate, call format so that entry 0 becomes the root directory.
 */
package com.mob.tools.memfs;

import android.os.MemoryFile;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.RandomAccessFile;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;
import java.util.ArrayList;

/**
 * implement a memory based file system
 */
public class MemoryFileSystem extends FileSystem {

	/**
	 * Size of one data block, and the largest value the per-entry used-byte short is set to.
	 */
	private static final int BLOCK_SIZE = 1024;
	/** 8 byte */
	private static final int ENTRY_SIZE = 8;

	/* MemoryFile */
	private MemoryFile memoryFile;
	/* block table size */
	private int tableSize;
	/* block buffer, use in all the read and write ops */
	private byte[] blockBuffer;

	/**
	 * Creates the backing memory under a name built from the current time and sizes the table to
	 * match it; any earlier memoryFile reference is replaced.
	 */
	public synchronized void allocate(int totalSize) throws Throwable {
		memoryFile = new MemoryFile(System.currentTimeMillis() + ".md", totalSize);
		// Each entry pairs 8 table bytes with 1024 data bytes, so the entry count is totalSize /
		// 1032. For example, 1,032,000 bytes gives 1000 entries, a tableSize of 8000 and a data
		// area of 1,024,000 bytes.
		tableSize = (totalSize / (ENTRY_SIZE + BLOCK_SIZE)) * ENTRY_SIZE;
		blockBuffer = new byte[BLOCK_SIZE];
	}

	/**
	 * Reads the image that saveTo writes: a big-endian int total size, then the table, then data
	 * blocks in index order.
	 */
	public synchronized void load(String src) throws Throwable {
		File srcFile = new File(src);
		if (!srcFile.exists()) {
			throw new Throwable("file \"" + src + "\" does not exist");
		}

		RandomAccessFile raf = new RandomAccessFile(src, "rw");
		FileChannel channel = raf.getChannel();
		// Only the 4-byte header is mapped, because it fixes the size of everything that follows.
		ByteBuffer bb = channel.map(FileChannel.MapMode.READ_ONLY, 0, 4);
		bb.order(ByteOrder.BIG_ENDIAN);
		int totalSize = bb.getInt(0);
		// 根据总大小分配内存区域
		memoryFile = new MemoryFile(System.currentTimeMillis() + ".md", totalSize);
		tableSize = (totalSize / (ENTRY_SIZE + BLOCK_SIZE)) * ENTRY_SIZE;
		blockBuffer = new byte[BLOCK_SIZE];

		/* read table */
		byte[] block = new byte[tableSize];
		raf.seek(4);
		raf.readFully(block);
		// The table is copied into memory first because the loop below reads the in-use flags from
		// memory, not from the file.
		MemoryFileIo.writeBytes(0, block, 0, tableSize, memoryFile);

		/* read data */
		for (int i = 0; i < tableSize; i += 8) {
			// Only in-use blocks are read, so an image that saveTo cut off after its last in-use
			// block still loads.
			byte in_use = MemoryFileIo.readByte(i, memoryFile, blockBuffer);
			if (in_use != 0) {
				int index = i / 8;
				// File offsets are shifted by 4 for the header. Block 3 with tableSize 8000 is
				// read from offset 8004 + 3072 = 11076.
				raf.seek(tableSize + 4 + index * BLOCK_SIZE);
				raf.readFully(blockBuffer);
				MemoryFileIo.writeBytes(index * BLOCK_SIZE + tableSize, blockBuffer, 0, BLOCK_SIZE, memoryFile);
			}
		}
		raf.close();
	}

	/**
	 * Fails when dest already exists.
	 */
	public synchronized void save(String dest) throws Throwable {
		saveTo(dest, false);
	}

	/**
	 * Writes the header and the full table, then data blocks 0 through the highest in-use index,
	 * including unused blocks in between, so that every block stays at a fixed offset that load
	 * can compute.
	 */
	public synchronized void saveTo(String dest, boolean overwrite) throws Throwable {

		File destFile = new File(dest);
		if (destFile.exists()) {
			if (overwrite) {
				destFile.delete();
			} else {
				throw new Throwable("file \"" + dest + "\" already exists");
			}
		}
		if (!destFile.getParentFile().exists()) {
			destFile.getParentFile().mkdirs();
		}
		destFile.createNewFile();

		RandomAccessFile raf = new RandomAccessFile(dest, "rw");
		FileChannel channel = raf.getChannel();
		// The header stores the MemoryFile length, which load passes back to the MemoryFile
		// constructor as totalSize.
		MappedByteBuffer mbb = channel.map(FileChannel.MapMode.READ_WRITE, 0, 4);
		mbb.order(ByteOrder.BIG_ENDIAN);
		mbb.putInt(memoryFile.length());
		mbb.force();

		/* write table */
		mbb = channel.map(FileChannel.MapMode.READ_WRITE, 4, tableSize);
		byte[] block = new byte[tableSize];
		MemoryFileIo.readAll(0, memoryFile, block);
		mbb.put(block);
		mbb.force();

		// Holds the table byte offset of the last in-use entry until the division below turns it
		// into a block index.
		int lastIndex = 0;
		for (int i = 0; i < tableSize; i += 8) {
			byte in_use = MemoryFileIo.readByte(i, memoryFile, blockBuffer);
			if (in_use != 0) {
				lastIndex = i;
			}
		}
		lastIndex /= 8;
		// The bound is inclusive. When no entry is in use, lastIndex stays 0 and block 0 is still
		// written.
		for (int i = 0; i <= lastIndex; i++) {
			mbb = channel.map(FileChannel.MapMode.READ_WRITE, tableSize + 4 + i * BLOCK_SIZE, BLOCK_SIZE);
			MemoryFileIo.readAll(tableSize + i * BLOCK_SIZE, memoryFile, blockBuffer);
			mbb.put(blockBuffer);
			mbb.force();
		}

		raf.close();
	}

	/**
	 * Releases the backing memory. The object cannot be used afterwards unless allocate or load
	 * runs again.
	 */
	public synchronized void close() throws Throwable {
		memoryFile.close();
	}

	/**
	 * Zeroes every entry, then marks entry 0 in use. Its zero type byte makes it an empty root
	 * directory.
	 */
	@Override
	public synchronized void format() throws Throwable {
		byte[] block = new byte[8];
		for (int i = 0; i < tableSize; i += ENTRY_SIZE) {
			MemoryFileIo.writeBytes(i, block, 0, block.length, memoryFile);
		}
		// Only the in-use flag needs setting. The other fields of entry 0 were just zeroed.
		MemoryFileIo.writeByte(0, (byte) 1, memoryFile, blockBuffer);
	}

	/**
	 * Walks the path one component at a time. Each existing child is reused, and a missing one is
	 * claimed from the free entries and linked into its parent. The result is true only when a
	 * directory index was reached.
	 */
	@Override
	public synchronized boolean createDirectories(String path) throws Throwable {
		int parentIndex = -1;
		String[] entrys = splitPath(normalize(path));
		if (entrys != null) {
			for (String entry : entrys) {
				// The "/" component makes entry 0 the parent. When the root has no readable data,
				// its entry is rewritten as an in-use directory.
				if ("/".equals(entry)) {
					byte[] data = readEntry(0);
					if (data == null) {
						parentIndex = 0;
						MemoryFileIo.writeByte(parentIndex * ENTRY_SIZE, (byte) 1, memoryFile, blockBuffer);
						MemoryFileIo.writeByte(parentIndex * ENTRY_SIZE + 1, (byte) 0, memoryFile, blockBuffer);
						MemoryFileIo.writeShort(parentIndex * ENTRY_SIZE + 2, (short) 0, memoryFile, blockBuffer);
						MemoryFileIo.writeInt(parentIndex * ENTRY_SIZE + 4, 0, memoryFile, blockBuffer);
					} else {
						parentIndex = 0;
					}
					continue;
				} else if (parentIndex == -1) {
					// Components that come before the root token are ignored.
					continue;
				}
				// Lookup returns -1 when the name is absent. If the table is full, dirIndex stays
				// -1 and the remaining components are then linked under index -1.
				int dirIndex = addChildLookup(parentIndex, entry);
				if (dirIndex == -1) {
					dirIndex = findFreeBlock();
					if (dirIndex != -1) {
						MemoryFileIo.writeByte(dirIndex * ENTRY_SIZE, (byte) 1, memoryFile, blockBuffer);
						MemoryFileIo.writeByte(dirIndex * ENTRY_SIZE + 1, (byte) 0, memoryFile, blockBuffer);
						MemoryFileIo.writeShort(dirIndex * ENTRY_SIZE + 2, (short) 0, memoryFile, blockBuffer);
						MemoryFileIo.writeInt(dirIndex * ENTRY_SIZE + 4, 0, memoryFile, blockBuffer);
						addChild(parentIndex, entry, dirIndex);
					}
				}
				parentIndex = dirIndex;
			}
		}
		return parentIndex != -1;
	}

	/**
	 * reads from the entry
	 *
	 * @return byte block, or null
	 */
	@Override
	protected byte[] readEntry(int index) throws Throwable {
		// A result of null covers three cases: an unused entry, a file entry, and a directory
		// whose chain holds no bytes.
		byte[] data = null;
		byte in_use = MemoryFileIo.readByte(index * ENTRY_SIZE, memoryFile, blockBuffer);
		if (in_use != 0) {
			byte type = MemoryFileIo.readByte(index * ENTRY_SIZE + 1, memoryFile, blockBuffer);
			if (type == 0) {
				// Reading is done through the entry's block chain, so a directory list longer than
				// 1024 bytes spans several blocks.
				InputStream input = new BlockInputStream(this, index);
				ByteArrayOutputStream baos = new ByteArrayOutputStream();
				byte[] buf = new byte[BLOCK_SIZE];
				int len = input.read(buf);
				while (len > 0) {
					baos.write(buf, 0, len);
					len = input.read(buf);
				}

				input.close();
				baos.close();
				byte[] temp = baos.toByteArray();
				if (temp.length != 0) {
					data = temp;
				}
			}
		}
		return data;
	}

	/**
	 * First-fit linear scan over the in-use flags. Returns -1 when every entry is taken.
	 */
	@Override
	protected int findFreeBlock() throws IOException {
		int ret = -1;
		for (int i = 0; i < tableSize; i += ENTRY_SIZE) {
			byte in_use = MemoryFileIo.readByte(i, memoryFile, blockBuffer);
			if (in_use == 0) {
				ret = i / ENTRY_SIZE;
				break;
			}
		}
		return ret;
	}

	/**
	 * Rewrites the parent's whole child list with the new name and index appended. The count at
	 * the start goes up by one, e.g. 2 becomes 3.
	 */
	@Override
	protected void addChild(int parentIndex, String entry, int childIndex) throws Throwable {
		// The old list must be read completely before anything is written, because the stream's
		// first write frees the parent's chain beyond its head block.
		byte[] data = readEntry(parentIndex);
		BlockOutputStream bos = new BlockOutputStream(this, parentIndex);
		DataOutputStream dos = new DataOutputStream(bos);
		if (data == null) {
			dos.writeInt(1);
		} else {
			ByteArrayInputStream bis = new ByteArrayInputStream(data);
			DataInputStream dis = new DataInputStream(bis);
			int entryCount = dis.readInt();
			dis.close();
			dos.writeInt(entryCount + 1);
			// The old records are copied unchanged after skipping the 4-byte count.
			dos.write(data, 4, data.length - 4);
		}
		dos.writeUTF(entry);
		dos.writeInt(childIndex);
		dos.close();
	}

	/**
	 * Creates an empty file entry of type 1, creating its parent directories first. Returns false
	 * when the path has no '/', ends with '/', the name already exists, or no free entry is left.
	 */
	@Override
	public synchronized boolean createFile(String path) throws Throwable {
		int fileNameIndex = path.lastIndexOf('/');
		if (fileNameIndex < 0) {
			return false;
		}
		String filename = path.substring(fileNameIndex + 1);
		if (filename.length() <= 0) {
			return false;
		}

		// The directory keeps its trailing slash. "/a/b.txt" gives the directory "/a/" and the
		// filename "b.txt".
		String dir = path.substring(0, fileNameIndex + 1);
		dir = normalize(dir);
		if (createDirectories(dir)) {
			int dirIndex = listChildrenBlock(dir);
			// A name already present under the directory, whether it is a file or a directory,
			// blocks creation.
			if (addChildLookup(dirIndex, filename) != -1) {
				return false;
			}
			int fileIndex = findFreeBlock();
			if (fileIndex != -1) {
				MemoryFileIo.writeByte(fileIndex * ENTRY_SIZE, (byte) 1, memoryFile, blockBuffer);
				MemoryFileIo.writeByte(fileIndex * ENTRY_SIZE + 1, (byte) 1, memoryFile, blockBuffer);
				MemoryFileIo.writeShort(fileIndex * ENTRY_SIZE + 2, (short) 0, memoryFile, blockBuffer);
				MemoryFileIo.writeInt(fileIndex * ENTRY_SIZE + 4, 0, memoryFile, blockBuffer);
				addChild(dirIndex, filename, fileIndex);
				return true;
			}
		}
		return false;
	}

	/**
	 * Returns the child names in stored order. Returns null for a missing path, a file, or a
	 * directory with no children.
	 */
	@Override
	public synchronized String[] listChildren(String path) throws Throwable {
		String[] entrys = null;
		int index = listChildrenBlock(normalize(path));
		if (index != -1) {
			byte type = MemoryFileIo.readByte(index * ENTRY_SIZE + 1, memoryFile, blockBuffer);
			if (type == 0) {
				byte[] data = readEntry(index);
				if (data != null) {
					ByteArrayInputStream bis = new ByteArrayInputStream(data);
					DataInputStream dis = new DataInputStream(bis);
					int entryCount = dis.readInt();
					if (entryCount > 0) {
						entrys = new String[entryCount];
						for (int i = 0; i < entryCount; i++) {
							entrys[i] = dis.readUTF();
							dis.readInt();// fileIndex
						}
					}
					dis.close();
				}
			}
		}
		return entrys;
	}

	/**
	 * Frees the entry at the path and every block in its chain, then unlinks it from its parent.
	 * The root and non-empty directories are refused with a Throwable, and a missing path is
	 * ignored.
	 */
	@Override
	public synchronized void remove(String path) throws Throwable {
		String normalized = normalize(path);
		if ("/".equals(normalized)) {
			throw new Throwable("can not remove directory \"/\"");
		}
		int index = listChildrenBlock(normalized);
		if (index != -1) {
			byte type = MemoryFileIo.readByte(index * ENTRY_SIZE + 1, memoryFile, blockBuffer);
			if (type == 0) {
				byte[] data = readEntry(index);
				if (data != null) {
					ByteArrayInputStream bais = new ByteArrayInputStream(data);
					DataInputStream dis = new DataInputStream(bais);
					int entryCount = dis.readInt();
					dis.close();
					if (entryCount > 0) {
						throw new Throwable("directory \"" + path + "\" is not empty");
					}
				}
			}
			// The next link is read before the head entry is zeroed, because zeroing also clears
			// that link.
			int nextIndex = MemoryFileIo.readInt(index * ENTRY_SIZE + 4, memoryFile, blockBuffer);
			/* reset current block */
			MemoryFileIo.writeByte(index * ENTRY_SIZE, (byte) 0, memoryFile, blockBuffer);
			MemoryFileIo.writeByte(index * ENTRY_SIZE + 1, (byte) 0, memoryFile, blockBuffer);
			MemoryFileIo.writeShort(index * ENTRY_SIZE + 2, (short) 0, memoryFile, blockBuffer);
			MemoryFileIo.writeInt(index * ENTRY_SIZE + 4, 0, memoryFile, blockBuffer);
			/* reset the blocks per next index */
			while (nextIndex != 0) {
				// Each following link is read before its own entry is cleared. The walk ends at
				// index 0, which never continues a chain because entry 0 is the root.
				int blockIndex = nextIndex;
				nextIndex = MemoryFileIo.readInt(blockIndex * ENTRY_SIZE + 4, memoryFile, blockBuffer);
				MemoryFileIo.writeByte(blockIndex * ENTRY_SIZE, (byte) 0, memoryFile, blockBuffer);
				MemoryFileIo.writeByte(blockIndex * ENTRY_SIZE + 1, (byte) 0, memoryFile, blockBuffer);
				MemoryFileIo.writeShort(blockIndex * ENTRY_SIZE + 2, (short) 0, memoryFile, blockBuffer);
				MemoryFileIo.writeInt(blockIndex * ENTRY_SIZE + 4, 0, memoryFile, blockBuffer);
			}

			// The parent path is everything before the last '/'. For example, "/a/b" gives "/a",
			// and "/a" gives "/".
			int idx = normalized.lastIndexOf('/');
			if (idx >= 0) {
				int parentIndex = listChildrenBlock(idx == 0 ? "/" : normalized.substring(0, idx));
				if (parentIndex != -1) {
					removeChild(parentIndex, index);
				}
			}
		}
	}

	/**
	 * Streams the parent's list into a rewrite of itself, keeping every record whose index differs
	 * from childIndex.
	 */
	@Override
	protected void removeChild(int parentIndex, int childIndex) throws Throwable {
		byte[] data = readEntry(parentIndex);
		ByteArrayInputStream bais = new ByteArrayInputStream(data);
		DataInputStream dis = new DataInputStream(bais);
		BlockOutputStream bos = new BlockOutputStream(this, parentIndex);
		DataOutputStream dos = new DataOutputStream(bos);
		int count = dis.readInt();
		// The count comes first because the block stream only writes forward. It is lowered by one
		// for the single child being dropped.
		dos.writeInt(count - 1);
		for (int i = 0; i < count; i++) {
			String name = dis.readUTF();
			int index = dis.readInt();
			if (index != childIndex) {
				dos.writeUTF(name);
				dos.writeInt(index);
			}
		}
		dis.close();
		dos.close();
	}

	/**
	 * For a directory, sums the sizes of all its descendants recursively. For a file, adds up the
	 * used-byte counts along its chain, so a 1500-byte file reads as 1024 from its head block plus
	 * 476 from the next block.
	 */
	@Override
	public synchronized int totalSize(String path) throws Throwable {
		int size = 0;
		path = normalize(path);
		int index = listChildrenBlock(path);
		if (index != -1) {
			byte type = MemoryFileIo.readByte(index * ENTRY_SIZE + 1, memoryFile, blockBuffer);
			if (type == 0) {
				String[] children = listChildren(path);
				if (children != null && children.length > 0) {
					for (String child : children) {
						size += totalSize(path + "/" + child);
					}
				}
			} else {
				short hasData = MemoryFileIo.readShort(index * ENTRY_SIZE + 2, memoryFile, blockBuffer);
				size = hasData;
				int nextBlock = MemoryFileIo.readInt(index * ENTRY_SIZE + 4, memoryFile, blockBuffer);
				while (nextBlock != 0) {
					hasData = MemoryFileIo.readShort(nextBlock * ENTRY_SIZE + 2, memoryFile, blockBuffer);
					size += hasData;
					nextBlock = MemoryFileIo.readInt(nextBlock * ENTRY_SIZE + 4, memoryFile, blockBuffer);
				}
			}
		}
		return size;
	}

	/**
	 * Moves an entry by unlinking its index from the old parent list and adding it under the new
	 * name in the destination parent. Block data is not touched. Returns false for the root, a
	 * missing source, an existing target or a missing target parent.
	 */
	@Override
	public synchronized boolean rename(String from, String to) throws Throwable {
		from = normalize(from);
		if (from.equals("/")) {
			return false;
		}

		int index = listChildrenBlock(from);
		if (index == -1) {
			return false;
		}

		to = normalize(to);
		if (to.equals("/") || listChildrenBlock(to) != -1) {
			return false;
		}

		int dest;
		String newName;
		int lastSep = to.lastIndexOf('/');
		if (lastSep >= 0) {
			// The parent path is normalized with its trailing slash kept, in the same way
			// createFile passes its directory.
			dest = listChildrenBlock(normalize(to.substring(0, lastSep + 1)));
			if (dest == -1) {
				return false;
			}
			newName = to.substring(lastSep + 1);
		} else {
			return false;
		}

		int oldLastSep = from.lastIndexOf('/');
		if (oldLastSep >= 0) {
			// Removal comes before adding. When both parents are the same directory, addChild then
			// reads the list that has already lost the old record.
			int src = listChildrenBlock(normalize(from.substring(0, oldLastSep + 1)));
			removeChild(src, index);
			addChild(dest, newName, index);
			return true;
		}

		return false;
	}

	/**
	 * Opens a writer only for a file entry and returns null otherwise. Writing starts at offset 0,
	 * and the first byte frees the file's extra blocks, so old content is replaced.
	 */
	@Override
	public synchronized OutputStream openOutput(String path) throws Throwable {
		int index = listChildrenBlock(normalize(path));
		if (index != -1) {
			byte type = MemoryFileIo.readByte(index * ENTRY_SIZE + 1, memoryFile, blockBuffer);
			if (type != 0) {
				return new BlockOutputStream(this, index);
			}
		}
		return null;
	}

	/**
	 * Opens a reader only for a file entry and returns null otherwise. The reader takes a snapshot
	 * of the block chain as it is when it is opened.
	 */
	@Override
	public synchronized InputStream openInput(String path) throws Throwable {
		int index = listChildrenBlock(normalize(path));
		if (index != -1) {
			byte type = MemoryFileIo.readByte(index * ENTRY_SIZE + 1, memoryFile, blockBuffer);
			if (type != 0) {
				return new BlockInputStream(this, index);
			}
		}
		return null;
	}

	/**
	 * Throws for a missing path. Otherwise returns true for a file and false for a directory.
	 */
	@Override
	public synchronized boolean exists2(String path) throws Throwable {
		path = normalize(path);
		int index = listChildrenBlock(path);
		if (index == -1) {
			throw new Throwable("file \"" + path + "\" does not exist");
		}
		byte type = MemoryFileIo.readByte(index * ENTRY_SIZE + 1, memoryFile, blockBuffer);
		return type != 0;
	}

	/**
	 * Big-endian field helpers over the MemoryFile. The single-value helpers use a caller-supplied
	 * scratch buffer, which is always the shared blockBuffer, so callers hold the file system's
	 * lock.
	 */
	private static class MemoryFileIo {

		// int : 4个字节
		// short : 2个字节
		// byte : 1个字节

		// big-endian

		public static void writeByte(int posi, byte b, MemoryFile file, byte[] buffer) throws IOException {
			buffer[0] = b;
			file.writeBytes(buffer, 0, posi, 1);
		}

		public static void writeShort(int posi, short b, MemoryFile file, byte[] buffer) throws IOException {
			// The high byte goes first. The short 1500 (0x05DC) is stored as 0x05 followed by
			// 0xDC.
			buffer[0] = (byte) (b >> 8);
			buffer[1] = (byte) b;
			file.writeBytes(buffer, 0, posi, 2);
		}

		public static void writeInt(int posi, int b, MemoryFile file, byte[] buffer) throws IOException {
			buffer[0] = (byte) (b >> 24);
			buffer[1] = (byte) (b >> 16);
			buffer[2] = (byte) (b >> 8);
			buffer[3] = (byte) b;
			file.writeBytes(buffer, 0, posi, 4);
		}

		public static void writeBytes(int posi, byte[] b, int off, int buffLen, MemoryFile file) throws IOException {
			file.writeBytes(b, off, posi, buffLen);
		}

		public static byte readByte(int posi, MemoryFile file, byte[] buffer) throws IOException {
			file.readBytes(buffer, posi, 0, 1);
			return buffer[0];
		}

		public static short readShort(int posi, MemoryFile file, byte[] buffer) throws IOException {
			file.readBytes(buffer, posi, 0, 2);
			// Each byte is masked with 0xFF, which stops sign extension from leaking into the high
			// bits.
			return (short) ((0xFF & buffer[0]) << 8 | (0xFF & buffer[1]));
		}

		public static int readInt(int posi, MemoryFile file, byte[] buffer) throws IOException {
			file.readBytes(buffer, posi, 0, 4);
			return (0xFF & buffer[0]) << 24 | (0xFF & buffer[1]) << 16 | (0xFF & buffer[2]) << 8
					| (0xFF & buffer[3]);
		}

		public static void readAll(int posi, MemoryFile file, byte[] buffer) throws IOException {
			file.readBytes(buffer, posi, 0, buffer.length);
		}
	}

	/**
	 * Writes bytes one at a time into an entry's chain. It fills the head block and then claims
	 * free entries as each 1024-byte block fills up.
	 */
	private static class BlockOutputStream extends OutputStream {

		private MemoryFileSystem fs;

		/**
		 * Blocks that followed the head when the stream was opened. They are freed on the first
		 * write.
		 */
		private ArrayList<Integer> nextIndexList;
		private int currentIndex;
		private int currentPosi;

		/**
		 * Runs without taking the lock. In the code shown it is only constructed from inside
		 * synchronized file system methods.
		 */
		public BlockOutputStream(MemoryFileSystem fs, int index) throws Throwable {
			this.fs = fs;
			this.currentIndex = index;
			this.nextIndexList = new ArrayList<Integer>();
			int nextIndex = MemoryFileIo.readInt(index * ENTRY_SIZE + 4, fs.memoryFile, fs.blockBuffer);
			while (nextIndex != 0) {
				nextIndexList.add(nextIndex);
				nextIndex = MemoryFileIo.readInt(nextIndex * ENTRY_SIZE + 4, fs.memoryFile, fs.blockBuffer);
			}
		}

		@Override
		public void write(int b) throws IOException {
			synchronized (fs) {
				// Truncation happens on the first write only, since the list is then cleared. If
				// nothing is ever written, the old chain stays intact.
				if (!nextIndexList.isEmpty()) {
					for (Integer nextIndex : nextIndexList) {
						MemoryFileIo.writeByte(nextIndex * ENTRY_SIZE, (byte) 0, fs.memoryFile, fs.blockBuffer);
						MemoryFileIo.writeByte(nextIndex * ENTRY_SIZE + 1, (byte) 0, fs.memoryFile, fs.blockBuffer);
						MemoryFileIo.writeShort(nextIndex * ENTRY_SIZE + 2, (short) 0, fs.memoryFile, fs.blockBuffer);
						MemoryFileIo.writeInt(nextIndex * ENTRY_SIZE + 4, 0, fs.memoryFile, fs.blockBuffer);
					}
					nextIndexList.clear();
					/* reset */
					MemoryFileIo.writeShort(currentIndex * ENTRY_SIZE + 2, (short) 0, fs.memoryFile, fs.blockBuffer);
					MemoryFileIo.writeInt(currentIndex * ENTRY_SIZE + 4, 0, fs.memoryFile, fs.blockBuffer);
				}

				// With 1025 bytes written, byte 1025 finds currentPosi at 1024, so it claims a
				// free entry, links it from the full block, and starts that entry at offset 0.
				if (currentPosi >= BLOCK_SIZE) {
					int index = fs.findFreeBlock();
					if (index != -1) {
						// link
						MemoryFileIo.writeByte(index * ENTRY_SIZE, (byte) 1, fs.memoryFile, fs.blockBuffer);
						// The new entry has its in-use flag set and no type byte written. Its used
						// count is set when the byte is stored below.
						MemoryFileIo.writeInt(currentIndex * ENTRY_SIZE + 4, index, fs.memoryFile, fs.blockBuffer);
						currentIndex = index;
						currentPosi = 0;
					} else {
						throw new IOException("Out of storage");
					}
				}

				// write data
				MemoryFileIo.writeByte(fs.tableSize + currentIndex * BLOCK_SIZE + currentPosi, (byte) b, fs.memoryFile, fs.blockBuffer);
				// The used count is rewritten after every byte, so the table stays current even if
				// the stream is never closed.
				currentPosi++;
				MemoryFileIo.writeShort(currentIndex * ENTRY_SIZE + 2, (short) currentPosi, fs.memoryFile, fs.blockBuffer);
			}
		}
	}

	/**
	 * Reads a chain sequentially from a list of blocks built when the stream is created. Blocks
	 * with zero used bytes are left out.
	 */
	private static class BlockInputStream extends InputStream {

		private MemoryFileSystem fs;
		/**
		 * Each element holds a block's data offset, its used byte count and the stream's read
		 * position within that block.
		 */
		private ArrayList<int[]> posiList;
		private int pi;

		private BlockInputStream(MemoryFileSystem fs, int index) throws Throwable {
			this.fs = fs;
			//each[0] block posi index
			//each[1] used bytes length
			//each[2] bytes read posi
			posiList = new ArrayList<int[]>();
			// The used count is compared as a signed short. Counts above zero are the only ones
			// listed.
			short hasData = MemoryFileIo.readShort(index * ENTRY_SIZE + 2, fs.memoryFile, fs.blockBuffer);
			if (hasData > 0) {
				int blockPosi = fs.tableSize + index * BLOCK_SIZE;
				int[] each = new int[3];
				each[0] = blockPosi;
				each[1] = hasData;
				posiList.add(each);
			}
			int nextBlock = MemoryFileIo.readInt(index * ENTRY_SIZE + 4, fs.memoryFile, fs.blockBuffer);
			while (nextBlock != 0) {

				hasData = MemoryFileIo.readShort(nextBlock * ENTRY_SIZE + 2, fs.memoryFile, fs.blockBuffer);
				if (hasData > 0) {
					int blockPosi = fs.tableSize + nextBlock * BLOCK_SIZE;
					int[] each = new int[3];
					each[0] = blockPosi;
					each[1] = hasData;
					posiList.add(each);
				}
				nextBlock = MemoryFileIo.readInt(nextBlock * ENTRY_SIZE + 4, fs.memoryFile, fs.blockBuffer);
			}
		}

		@Override
		public int read() throws IOException {
			if (!posiList.isEmpty()) {
				int[] each = posiList.get(pi);
				// Moves past exhausted blocks. The stream returns -1 once the last block is used
				// up, and the position stays there.
				while (each[2] >= each[1]) {
					if (pi == posiList.size() - 1) {
						return -1;
					}
					pi++;
					each = posiList.get(pi);
				}

				byte b;
				synchronized (fs) {
					b = MemoryFileIo.readByte(each[0] + each[2], fs.memoryFile, fs.blockBuffer);
				}
				each[2]++;
				// The byte is returned as 0 to 255, so a stored 0xFF is not mistaken for end of
				// stream.
				return b & 0xFF;
			}
			return -1;
		}
	}

}
