package oracle.install.commons.io;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * This class is used for comparing two streams.
 */
public class StreamComparator {
	/**
	 * Lazy singleton with no locking; concurrent first calls can create more than one instance.
	 */
	private static StreamComparator instance = null;
		
	/**
	 * Default MD5 window size.
	 */
	public static final int DEFAULT_WINDOW_SIZE = 512;

	
	/**
	 * Returns the instance. 
	 * @return StreamComparator A StreamComparator Instance
	 */
	public static StreamComparator getInstance() {
		if (instance == null) {
			instance = new StreamComparator();
		}
		return instance;
	}
	
	 /**
	  * Shared by every match call on this instance, so calls must not overlap across threads.
	  */
	 private MessageDigest messageDigest;
	 private int windowSize;
	
	/**
	 * Protected constructor.
	 * @throws RuntimeException Throws a RuntimeException if the Message Digest implementation
	 * for the MD5 algorithm is not found. 
	 */
	protected StreamComparator() throws RuntimeException {
		try {
			messageDigest = MessageDigest.getInstance("MD5");
		} catch (NoSuchAlgorithmException e) {
			throw new RuntimeException("MessageDigest implementation for MD5 algorithm not found.");
		} 
		windowSize = DEFAULT_WINDOW_SIZE;
	}
	
	/*
	 * Getter method for the Window Size
	 * @return int The window size
	 */
	public int getWindowSize() {
		return windowSize;
	}

	/*
	 * Setter method for the Window Size
	 * @param windowSize The window size
	 */
	public void setWindowSize(int windowSize) {
		// The check tests the argument, so a zero or negative argument is rejected.
		if (windowSize > 0)
			this.windowSize = windowSize;
		else 
			throw new IllegalArgumentException("Invalid Window Size");
	}
	
     /*
      * Returns true if two byte sequences are identical, false otherwise. 
      * @param data1 A byte sequence
      * @param data2 A byte sequence
      * @return boolean 
      */
	public boolean match(byte[] data1, byte[] data2) {
		boolean result = false;
		// Both arrays are hashed whole, so callers must pass arrays whose full length is
		// meaningful data.
		data1 = messageDigest.digest(data1);
		data2 = messageDigest.digest(data2);
		
		ByteBuffer buffer1 = ByteBuffer.wrap(data1);
		ByteBuffer buffer2 = ByteBuffer.wrap(data2);
		
		 // Digests are compared byte by byte; equal digests are taken as equal content.
		 result = (buffer1.compareTo(buffer2) == 0);
		return result;
	}
	
	/*
	 * 
	 * Fills the buffer with bytes from the Input stream, as far as available.
	 * @param in
	 * @param buffer 
	 * @return int The number of bytes read, or -1 if none were read
	 */
	private int read(InputStream in, byte[] buffer) throws IOException {
		int totalBytesRead = 0;
		int nBytes = 0;
		int size = buffer.length;
		// Loops until the buffer is full or the stream ends, since one read may return fewer bytes
		// than asked.
		while (nBytes != -1 && size > 0) {
			nBytes = in.read(buffer, totalBytesRead, size);
			if (nBytes != -1) {
				totalBytesRead+= nBytes;
				size -= nBytes;
			}
		}
		
		// A partial last block returns its length, but the rest of the buffer keeps bytes from the
		// earlier block.
		return (totalBytesRead > 0 ? totalBytesRead : -1);
	}
	
	/**
	 * Returns true if the contents of two files are 
     * identical, false otherwise. This method first checks whether the 
     * file length is identical. If so, it proceeds to read the files in a buffered manner,
     * and compares the blocks to see if they match.
	 * 
	 * @param file1
	 * @param file2
	 * @return boolean True if the files are identical
	 * @throws Exception Throws an Exception if a failure is encountered
	 */
	public boolean match(File file1, File file2) throws Exception {
		boolean result = false;
		
		// Files of different length are rejected without being opened; two empty files match
		// without any block compared.
		if (file1.length() == file2.length()) {
			result = true;
			FileInputStream in1 = new FileInputStream(file1);
			FileInputStream in2 = new FileInputStream(file2);
			
			boolean exit = false;
			
			byte[] data1 = new byte[windowSize];
			byte[] data2 = new byte[windowSize];
			
			while (!exit) {
				// Short-circuit keeps file2 unread once file1 ends; equal lengths make both end on
				// the same block.
				exit =  read(in1, data1) == -1;
	            exit = exit || (read(in2, data2) == -1);
	            
	            if (!exit) {
	                result = result && match(data1, data2);
	                // Stops at the first block that differs.
	                exit = !result;
	            }
			}
			
			// Streams are closed only on normal exit; an exception while reading leaves them open.
			in1.close();
			in2.close();
		}
		
		return result;
	}
}
