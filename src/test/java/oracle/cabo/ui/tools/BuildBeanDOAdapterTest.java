/*
 * Runs the BuildBeanDOAdapter tool on SampleBean to write gen.SampleBeanDO into a temporary
 * directory. It compiles that source with the system Java compiler against the test classpath,
 * loads it through a child class loader and calls its static registerAdapter.
 * BeanAdapterUtils.getAdapter must then return an instance of the generated class. That adapter
 * answers selectValue for the bean's getters, its is-accessor and its public field, and returns
 * null for an unknown key.
 */
package oracle.cabo.ui.tools;

import java.io.File;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.file.Files;

import javax.tools.JavaCompiler;
import javax.tools.ToolProvider;

import oracle.cabo.share.error.BaseErrorLog;
import oracle.cabo.ui.TestRenderingContext;
import oracle.cabo.ui.data.DataObject;
import oracle.cabo.ui.data.bean.BeanAdapterUtils;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

/** BuildBeanDOAdapter writes an adapter that compiles and serves the bean's properties (J13). */
public class BuildBeanDOAdapterTest
{
  @Test
  public void generatedAdapterServesBeanProperties() throws Exception
  {
    // The assertions read the generated file from the top of this directory, not from a gen
    // subdirectory.
    File dir = Files.createTempDirectory("beando").toFile();
    BuildBeanDOAdapter.main(new String[]{"-d", dir.getPath(), "-fast",
                                         SampleBean.class.getName(), "gen.SampleBeanDO"});
    File source = new File(dir, "SampleBeanDO.java");
    // getSystemJavaCompiler returns null on a runtime without a compiler, so this test needs a
    // JDK; run returns 0 when compilation succeeds.
    JavaCompiler compiler = ToolProvider.getSystemJavaCompiler();
    assertEquals(0, compiler.run(null, null, null, "-d", dir.getPath(), "-classpath",
                                 System.getProperty("java.class.path"), source.getPath()));

    // With the test's loader as parent, the generated class can see SampleBean and the library
    // types; try-with-resources closes the loader afterwards.
    try (URLClassLoader loader = new URLClassLoader(new URL[]{dir.toURI().toURL()},
                                                    getClass().getClassLoader()))
    {
      Class adapterClass = loader.loadClass("gen.SampleBeanDO");
      // registerAdapter is static, so it is invoked with a null target, and it runs before
      // getAdapter is asked for an adapter.
      adapterClass.getMethod("registerAdapter").invoke(null);
      TestRenderingContext context = new TestRenderingContext(new BaseErrorLog(), null);
      DataObject adapter = BeanAdapterUtils.getAdapter(new SampleBean());
      assertEquals(adapterClass, adapter.getClass());
      assertEquals("widget", adapter.selectValue(context, "name"));
      // count is read through Number, so the check passes whatever numeric wrapper the adapter
      // returns for the int getter.
      assertEquals(3, ((Number)adapter.selectValue(context, "count")).intValue());
      assertEquals(Boolean.TRUE, adapter.selectValue(context, "active"));
      assertEquals("red", adapter.selectValue(context, "color"));
      assertEquals(null, adapter.selectValue(context, "missing"));
    }
  }
}
