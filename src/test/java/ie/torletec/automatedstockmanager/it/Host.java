/*
 * Starts Payara Micro in a child process with the WAR and waits until the page answers.
 * Environment variables point the server at the test database and at an in-process GreenMail SMTP
 * server. Tests reset the database with reset, inspect it with rows, and drive the page with page
 * and generate, which posts the form and collects the mail it triggers. close stops the server
 * before the mail server.
 */
package ie.torletec.automatedstockmanager.it;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.icegreen.greenmail.util.GreenMail;
import com.icegreen.greenmail.util.GreenMailUtil;
import com.icegreen.greenmail.util.ServerSetupTest;

import java.io.IOException;
import java.net.CookieManager;
import java.net.URI;
import java.net.URLEncoder;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.mail.internet.MimeMessage;

/**
 * Payara Micro running a WAR with the project's post-boot commands on the test database, with
 * GreenMail as its mail server, and the page used as a browser uses it.
 */
final class Host implements AutoCloseable {

    static final String DATABASE = "automatedstockmanager_test";
    /**
     * Port 18080 here must match the --port given to Payara below.
     */
    private static final String PAGE = "http://localhost:18080/AutomatedStockManager/";

    /**
     * A dynamic port avoids clashing with another SMTP server; the port is only known once the
     * server has started.
     */
    private final GreenMail greenMail = new GreenMail(ServerSetupTest.SMTP.dynamicPort());
    /**
     * Cookies set by the page are sent back with later requests, so the form post in generate
     * reaches the same session.
     */
    private final HttpClient browser = HttpClient.newBuilder().cookieHandler(new CookieManager()).build();
    private final Process payara;

    Host(Path war) throws Exception {
        // Mail starts first because its port is read into the child's environment below.
        greenMail.start();
        // Runs the same Java installation that runs the tests.
        ProcessBuilder builder = new ProcessBuilder(Path.of(System.getProperty("java.home"), "bin", "java").toString(),
                "-jar", "target/host/payara-micro.jar", "--nocluster", "--port", "18080",
                "--addlibs", "target/host/postgresql.jar",
                "--postbootcommandfile", "src/main/payara/post-boot-commands.asadmin",
                "--deploy", war.toString());
        builder.environment().put("ASM_DB", DATABASE);
        builder.environment().put("ASM_SMTP_PORT", String.valueOf(greenMail.getSmtp().getPort()));
        // Standard error is merged into one log beside the WAR, and the startup failure message
        // names that log.
        builder.redirectErrorStream(true).redirectOutput(war.resolveSibling("payara.log").toFile());
        payara = builder.start();
        // Polls once a second for up to five minutes, and fails early if the process has exited.
        long deadline = System.nanoTime() + TimeUnit.MINUTES.toNanos(5);
        while (!isPageUp()) {
            if (!payara.isAlive() || System.nanoTime() > deadline)
                throw new IllegalStateException("Payara Micro did not start; see " + war.resolveSibling("payara.log"));
            Thread.sleep(1000);
        }
    }

    private boolean isPageUp() throws InterruptedException {
        try {
            return browser.send(HttpRequest.newBuilder(URI.create(PAGE)).build(), HttpResponse.BodyHandlers.discarding()).statusCode() == 200;
        } catch (IOException notYet) {
            // A refused connection while the server boots counts as not up yet.
            return false;
        }
    }

    @Override
    public void close() throws Exception {
        payara.destroy();
        // Gives the server sixty seconds to stop, then kills it.
        if (!payara.waitFor(60, TimeUnit.SECONDS))
            payara.destroyForcibly().waitFor();
        greenMail.stop();
    }

    private static Connection connect() throws SQLException {
        // Each call opens a fresh connection to a local PostgreSQL on port 5432.
        return DriverManager.getConnection("jdbc:postgresql://localhost:5432/" + DATABASE, "asm", "asm");
    }

    /** Empties the test database and loads the shipped schema, then the given rows; clears the mail. */
    void reset(String data) throws Exception {
        // Dropping public with cascade removes every table, so each test starts from the schema
        // file plus its own rows, all sent in one execute call.
        execute("drop schema public cascade; create schema public;\n"
                + Files.readString(Path.of("src/main/sql/schema.sql")) + data);
        // Without this purge, mail from earlier tests would be counted by generate.
        greenMail.purgeEmailFromAllMailboxes();
    }

    void execute(String sql) throws SQLException {
        try (Connection connection = connect(); Statement statement = connection.createStatement()) {
            statement.execute(sql);
        }
    }

    /** The query's rows, one a line, their columns joined by '|'. */
    String rows(String query) throws SQLException {
        List<String> rows = new ArrayList<>();
        try (Connection connection = connect(); Statement statement = connection.createStatement();
                ResultSet resultSet = statement.executeQuery(query)) {
            while (resultSet.next()) {
                List<String> columns = new ArrayList<>();
                for (int i = 1; i <= resultSet.getMetaData().getColumnCount(); i++)
                    columns.add(resultSet.getString(i));
                // A NULL column appears as the text null, so a row (1, NULL) reads "1|null"; a
                // query with no rows gives an empty string.
                rows.add(String.join("|", columns));
            }
        }
        return String.join("\n", rows);
    }

    /** The page as a browser shows it. */
    String page() throws Exception {
        HttpResponse<String> response = browser.send(HttpRequest.newBuilder(URI.create(PAGE)).build(), HttpResponse.BodyHandlers.ofString());
        assertEquals(200, response.statusCode());
        return response.body();
    }

    /**
     * Opens the page, leaves its dry-run box ticked or unticks it, presses the button and returns
     * the emails sent, which must number expectedEmails.
     */
    List<String> generate(boolean dryRun, int expectedEmails) throws Exception {
        String page = page();
        StringBuilder form = new StringBuilder();
        // Copies every hidden input, such as view state, in page order; the pattern needs the name
        // before the value in each tag.
        Matcher hidden = Pattern.compile("<input type=\"hidden\" name=\"([^\"]+)\"[^>]* value=\"([^\"]*)\"").matcher(page);
        while (hidden.find())
            form.append(encode(hidden.group(1))).append('=').append(encode(hidden.group(2))).append('&');
        // An unticked box is left out entirely, as a browser does.
        if (dryRun)
            form.append(encode("generation:dryRun")).append("=on&");
        // The button's name and label are sent so the server can tell which button was pressed.
        form.append(encode("generation:generate")).append('=').append(encode("Generate purchase orders"));
        Matcher action = Pattern.compile("<form id=\"generation\"[^>]* action=\"([^\"]+)\"").matcher(page);
        assertTrue(action.find(), page);
        // The form's action, which may be relative, is resolved against the page address.
        HttpResponse<String> response = browser.send(HttpRequest.newBuilder(URI.create(PAGE).resolve(action.group(1)))
                .header("Content-Type", "application/x-www-form-urlencoded")
                .POST(HttpRequest.BodyPublishers.ofString(form.toString())).build(), HttpResponse.BodyHandlers.ofString());
        assertEquals(200, response.statusCode(), response.body());
        // Waits up to five seconds for the expected count, and the count is checked afterwards, so
        // an extra mail also fails the test.
        greenMail.waitForIncomingEmail(5000, expectedEmails);
        List<String> emails = new ArrayList<>();
        for (MimeMessage message : greenMail.getReceivedMessages())
            emails.add(message.getSubject() + "\n" + GreenMailUtil.getBody(message));
        assertEquals(expectedEmails, emails.size(), String.join("\n\n", emails));
        // Purging here means the next call counts only its own mail.
        greenMail.purgeEmailFromAllMailboxes();
        return emails;
    }

    private static String encode(String text) {
        return URLEncoder.encode(text, StandardCharsets.UTF_8);
    }
}
