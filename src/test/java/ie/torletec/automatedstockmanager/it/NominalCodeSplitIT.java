/*
 * Checks that a run with a nominal code split set sends two emails: one leaves out product types
 * whose purchase nominal code is 5100, and the other shows only those. Before any test runs, it
 * copies the built WAR into its own directory, rewrites the setting inside the copy and starts a
 * host on that copy. The host is closed after all tests.
 */
package ie.torletec.automatedstockmanager.it;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.net.URI;
import java.nio.file.FileSystem;
import java.nio.file.FileSystems;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.util.Collections;
import java.util.List;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * A run with seperateBasedOnNominalCode set, in a copy of the WAR whose settings file says so.
 */
class NominalCodeSplitIT {

    private static Host host;

    @BeforeAll
    static void start() throws Exception {
        // Working on a copy in a separate directory leaves the WAR that the other integration
        // tests deploy unchanged.
        Path war = Files.createDirectories(Path.of("target", "nominal-code-split")).resolve("AutomatedStockManager.war");
        Files.copy(Path.of("target", "AutomatedStockManager.war"), war, StandardCopyOption.REPLACE_EXISTING);
        // The WAR is opened as a zip file system so the properties file can be rewritten in place.
        // Closing it writes the change back before the host starts.
        try (FileSystem zip = FileSystems.newFileSystem(URI.create("jar:" + war.toUri()), Collections.emptyMap())) {
            Path settings = zip.getPath("WEB-INF/classes/AutomatedStockManager.properties");
            // This relies on the key being present with an empty value. If the text is not found,
            // replace changes nothing and the run is not split.
            Files.writeString(settings, Files.readString(settings).replace("seperateBasedOnNominalCode=", "seperateBasedOnNominalCode=5100"));
        }
        host = new Host(war);
    }

    @AfterAll
    static void stop() throws Exception {
        host.close();
    }

    @Test
    void oneEmailExcludesTheCodesAndASecondShowsOnlyThem() throws Exception {
        host.reset(PurchaseOrderGenerationIT.TWO_SUPPLIERS);

        // Dry run is on here, and two emails are read back because the split produces two.
        List<String> emails = host.generate(true, 2);

        // The test expects the excluding email to come first.
        String excluding = emails.get(0);
        String onlyShowing = emails.get(1);
        assertTrue(excluding.contains("Excluding Product Types With Purchase Nominal Codes of  5100"), excluding);
        // In TWO_SUPPLIERS, W1 falls under code 5000 and B1 under 5100, so each email holds
        // exactly one of them.
        assertTrue(excluding.contains("<td>W1</td><td>Widget</td><td>35.00</td>") && !excluding.contains("B1"), excluding);
        assertTrue(onlyShowing.contains("Only Showing Product Types With Purchase Nominal Codes of  5100"), onlyShowing);
        assertTrue(onlyShowing.contains("<td>B1</td><td>Bolt</td><td>80.00</td>") && !onlyShowing.contains("W1"), onlyShowing);
    }
}
