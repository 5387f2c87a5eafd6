package oracle.cabo.ui.laf.base;

import java.io.IOException;
import java.io.Writer;

import oracle.cabo.ui.io.OutputMethod;

/**
 * FullyBufferedWriter implements a fully-buffered Writer.  The Writer's
 * contents can be passed to multiple output streams via the
 * getBuffer() method, which returns a char[].
 *
 * Writer's contents are flushed using a single call to
 * OutputMethod.writeRawText.  To do this, multiple calls
 * to write(*) methods are copied into the buffer before
 * posting.
 *
 * To minimize arraycopy's, it is expected that users of this
 * class will call write(char[], int, int) or write(String, int, int)
 * rather than looping through character by character.
 */

class FullyBufferedWriter extends Writer
{

  /**
   * Constructor using a buffer allocated on demand.
   * @param out OutputMethod to write to
   */
  public FullyBufferedWriter(OutputMethod out)
  {
    // A null buffer means storage is allocated on the first write.
    this(out, null);
  }

  /**
   * Constructor, for when the buffer and OutputMethod
   * are done separately in a thread-safe implementation.
   * @param out OutputMethod to write to
   * @param buffer Buffer to be used
   */
  public FullyBufferedWriter(OutputMethod out, char[] buffer)
  {
    if (out == null)
    {
      throw new NullPointerException();
    }

    _out = out;
    
    // A supplied array is used only until it overflows. After that a larger copy replaces it, so
    // getBuffer may return a different array.
    if (buffer != null)
    {
      _buffer = buffer;
      _bufferSize = _buffer.length;
    }
  }

  /**
   * Return current buffer
   */
  public char[] getBuffer()
  {
    // Only valid after close or dispose, which clear _out.
    if (_out != null)
    {
      throw new IllegalStateException(
        "Buffer is still in use");
    }

    return _buffer;
  }

  private void _increaseBuffer(
    int       min)
  {
    // Grows by at least 8192 chars, or straight to min if that is larger. From 0, writing 10000
    // chars gives 10000; a full 8192 buffer plus 1 char gives 16384.
    int newSize = _bufferSize + _MINIMUM_INCREASE;
    if (newSize < min)
      newSize = min;

    char[] newBuffer = new char[newSize];

    int copyLen = _nextChar;
    if (copyLen > 0)
    {
      System.arraycopy(_buffer, 0, newBuffer, 0, copyLen);
    }

    _buffer = newBuffer;
    _bufferSize = newSize;
  }

  /**
   * Write a single character.
   */
  public void write(int c) throws IOException
  {
    int idx = _nextChar;
    if (idx >= _bufferSize)
    {
      _increaseBuffer(idx + 1);
    }

    _buffer[idx] = (char) c;
    _nextChar = idx + 1;
  }

  /**
   * Write a portion of an array of characters.
   * @param rgch   Array of characters
   * @param offset Offset from which to start writing characters
   * @param len    Number of characters to write
   */
  public void write(char[] rgch, int offset, int len) throws IOException
  {
    // The last test catches offset + len overflowing int.
    if (offset < 0 || offset > rgch.length || len < 0 ||
        offset + len > rgch.length || (offset + len) < 0)
    {
      throw new IndexOutOfBoundsException();
    }
    else if (len == 0)
    {
      return;
    }

    int idx = _nextChar;
    if (idx + len >= _bufferSize)
    {
      _increaseBuffer(idx + len);
    }

    System.arraycopy(rgch, offset, _buffer, idx, len);
    _nextChar = idx + len;
  }

  /**
   * Write a portion of a String.
   * @param str  String to be written
   * @param off  Offset from which to start writing characters
   * @param len  Number of characters to write
   */
  public void write(String str, int off, int len) throws IOException
  {
    if (len == 0)
      return;

    int idx = _nextChar;
    if (idx + len >= _bufferSize)
    {
      _increaseBuffer(idx + len);
    }

    str.getChars(off, off + len, _buffer, idx);
    _nextChar = idx + len;
  }


  /**
   * Does nothing!  Real 'flush' occurs at close.
   */
  public void flush() throws IOException
  {
  }

  /**
   * Close this writer.
   */
  public void close() throws IOException
  {
    // A second close does nothing.
    if (_out == null)
      return;

    reallyFlush();
    _out = null;
  }

  /**
   * Real flush process.
   */
  public void reallyFlush() throws IOException
  {
    int numChars = _nextChar;
    if (numChars == 0)
    {
      return;
    }

    // The whole content goes out in one writeRawText call. The count is reset afterwards so the
    // buffer is reused from the start.
    _out.writeRawText(_buffer, 0, numChars);
    _nextChar = 0;

    _out.flush();
  }
  
  public void dispose()
  {
    if (_out == null)
      return;
    // Discards buffered text without writing it.
    _out = null;
    _nextChar = 0;
  }
  
  private OutputMethod _out;

  private char[] _buffer;
  private int _bufferSize;

  private int _nextChar;

  // Threshold increase in number of characters to expand buffer
  private static final int _MINIMUM_INCREASE = 8192;
}
