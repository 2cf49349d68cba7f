/*
 * Loads Configuration once normally and once through a loader that hides
 * AutomatedStockManager.properties, then checks that the fallback gives the same keys.
 */
package ie.torletec.automatedstockmanager.ejbs.configuration;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.Properties;

import org.junit.jupiter.api.Test;

class ConfigurationTest {

    /** Defines Configuration itself, so that it reads its settings through this loader, which hides the main file. */
    private static final class WithoutTheMainSettingsFile extends ClassLoader {

        WithoutTheMainSettingsFile() {
            super(ConfigurationTest.class.getClassLoader());
        }

        @Override
        protected synchronized Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
            // Every other class, including the test's own, is delegated to the parent as usual.
            if (!name.equals(Configuration.class.getName()))
                return super.loadClass(name, resolve);
            // A second defineClass for the same name would fail, so an already defined copy is
            // returned instead.
            Class<?> loaded = findLoadedClass(name);
            if (loaded != null)
                return loaded;
            // Defining the class from the parent's bytes makes this loader its defining loader,
            // which plain delegation would not.
            try (InputStream in = getParent().getResourceAsStream(name.replace('.', '/') + ".class")) {
                byte[] bytes = in.readAllBytes();
                return defineClass(name, bytes, 0, bytes.length);
            } catch (IOException e) {
                throw new ClassNotFoundException(name, e);
            }
        }

        @Override
        public URL getResource(String name) {
            return name.equals("AutomatedStockManager.properties") ? null : super.getResource(name);
        }
    }

    /**
     * Works by reflection because a class from another loader is a distinct type that cannot be
     * cast to Configuration.
     */
    private static Properties loadedThrough(ClassLoader loader) throws Exception {
        Class<?> type = Class.forName(Configuration.class.getName(), true, loader);
        Object configuration = type.getDeclaredConstructor().newInstance();
        type.getMethod("loadProperties").invoke(configuration);
        return (Properties) type.getMethod("getProperties").invoke(configuration);
    }

    @Test
    void theDefaultFileGivesEverySettingWhenTheMainFileIsAbsent() throws Exception {
        Properties main = loadedThrough(ConfigurationTest.class.getClassLoader());

        Properties defaults = loadedThrough(new WithoutTheMainSettingsFile());

        assertEquals(main.keySet(), defaults.keySet());
        // The fallback file must itself set location to 1.
        assertEquals("1", defaults.getProperty("location"));
    }
}
