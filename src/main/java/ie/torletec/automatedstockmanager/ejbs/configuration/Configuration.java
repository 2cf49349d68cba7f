/*
 * Loads application properties once, right after injection, from a classpath resource, trying the
 * main file before the default one. Callers read the shared Properties object through
 * getProperties. If loading fails with an IOException, only the stack trace is printed and the set
 * stays empty.
 */
package ie.torletec.automatedstockmanager.ejbs.configuration;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

import javax.annotation.PostConstruct;
import javax.ejb.Stateless;

/**
 * The Configuration class is used to read the properties from a config file, falling back to the default file when none is found.
 *
 */
@Stateless
public class Configuration {

    Properties prop = new Properties();
    InputStream inputs;

    @PostConstruct
    public void loadProperties() {
        try {
            populateProperties();
        } catch (IOException ex) {
            ex.printStackTrace();
        }
    }
    
    private void populateProperties() throws IOException
    {
        assignInputStreamForConfigurationFile();
        try (InputStream in = inputs)
        {
            prop.load(in);
        }
    }

    private void assignInputStreamForConfigurationFile()
    {
        inputs = getClass().getClassLoader().getResourceAsStream("AutomatedStockManager.properties");
        // The default resource is tried only when the class loader cannot find the main file.
        if (inputs == null)
            inputs = getClass().getClassLoader().getResourceAsStream("resource/DefaultAutomatedStockManager.properties");
    }

    public Properties getProperties() {
        return prop;
    }
}
