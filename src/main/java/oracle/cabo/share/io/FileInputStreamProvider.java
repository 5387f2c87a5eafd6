/*
 * Provides a file on disk through BaseInputStreamProvider: its absolute path serves as both
 * display name and identifier, and each openSource call opens a new FileInputStream.
 */
package oracle.cabo.share.io;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Provides a file.
 */
class FileInputStreamProvider extends BaseInputStreamProvider
{
  public FileInputStreamProvider(File file)
  {
    // Made absolute once, so the same file gives the same identifier whether it was named by a
    // relative or an absolute path.
    _file = file.getAbsoluteFile();
  }

  public String getDisplayName()
  {
    return _file.getPath();
  }

  public Object getIdentifier()
  {
    return _file.getPath();
  }

  long getLastModified()
  {
    // File.lastModified returns 0 when the file is missing or cannot be read.
    return _file.lastModified();
  }

  protected InputStream openSource() throws IOException
  {
    return new FileInputStream(_file);
  }

  private final File _file;
}
