/*
 * Sends mail through GFMail to an in-process GreenMail SMTP server and checks what arrives. Before
 * each test the server starts on a free port, and GFMail's private session field is set by
 * reflection to a session pointing at that server. After each test the server stops. One test
 * fills every recipient list, both bodies and both kinds of attachment, then inspects the received
 * message. The other sends twice to show that initialize starts a new message.
 */
package ie.torletec.automatedstockmanager.utils.email;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.icegreen.greenmail.util.GreenMail;
import com.icegreen.greenmail.util.ServerSetupTest;

import java.io.ByteArrayOutputStream;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Properties;

import javax.mail.Message;
import javax.mail.Multipart;
import javax.mail.Session;
import javax.mail.internet.InternetAddress;
import javax.mail.internet.MimeMessage;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class GFMailTest {

    /**
     * JUnit creates a new test instance for each test method, so each test gets its own server and
     * GFMail. A dynamic port avoids clashing with anything already listening.
     */
    private final GreenMail greenMail = new GreenMail(ServerSetupTest.SMTP.dynamicPort());
    private final GFMail mail = new GFMail();

    @BeforeEach
    void giveTheMailTheSessionTheServerWouldInject() throws Exception {
        greenMail.start();
        Properties properties = new Properties();
        properties.setProperty("mail.smtp.host", "localhost");
        properties.setProperty("mail.smtp.port", String.valueOf(greenMail.getSmtp().getPort()));
        // Reflection writes the private session field with a session whose host and port point at
        // GreenMail, so send delivers to the test server.
        Field session = GFMail.class.getDeclaredField("session");
        session.setAccessible(true);
        session.set(mail, Session.getInstance(properties));
    }

    @AfterEach
    void stopServer() {
        greenMail.stop();
    }

    @Test
    void sendsBodiesAndAttachmentsToEveryRecipient(@TempDir Path dir) throws Exception {
        Path file = Files.write(dir.resolve("report.txt"), "report".getBytes(StandardCharsets.US_ASCII));
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        // The CSV bytes are kept in memory for addAttachment and compared with what arrives.
        bytes.write("a,b".getBytes(StandardCharsets.US_ASCII));

        mail.initialize("from@localhost", "to@localhost");
        mail.addTo(new String[] {"to2@localhost", "to3@localhost"});
        mail.copyTo("cc@localhost");
        mail.blindCopyTo("bcc@localhost");
        mail.setSubject("Subject");
        mail.setBody("plain");
        mail.setHtmlBody("<b>html</b>");
        mail.attachFile(file.toString());
        mail.addAttachment(bytes, "text/csv", "orders.csv");
        mail.send();

        MimeMessage[] received = greenMail.getReceivedMessages();
        // GreenMail stores one copy per recipient: three To, one Cc and one Bcc make five.
        assertEquals(5, received.length);
        MimeMessage message = received[0];
        assertEquals("Subject", message.getSubject());
        assertEquals("from@localhost", message.getFrom()[0].toString());
        assertArrayEquals(InternetAddress.parse("to@localhost, to2@localhost, to3@localhost"), message.getRecipients(Message.RecipientType.TO));
        assertArrayEquals(InternetAddress.parse("cc@localhost"), message.getRecipients(Message.RecipientType.CC));
        // The Bcc address still receives a copy, but no Bcc header appears in the delivered
        // message.
        assertNull(message.getHeader("Bcc"));
        Multipart parts = (Multipart) message.getContent();
        // The parts follow the order of the calls: plain body, HTML body, attached file, then the
        // in-memory bytes.
        assertEquals(4, parts.getCount());
        assertEquals("plain", parts.getBodyPart(0).getContent());
        assertEquals("<b>html</b>", parts.getBodyPart(1).getContent());
        // attachFile names the part after the full path string it was given and sends it as
        // application/octet-stream.
        assertEquals(file.toString(), parts.getBodyPart(2).getFileName());
        assertTrue(parts.getBodyPart(2).isMimeType("application/octet-stream"));
        assertEquals("orders.csv", parts.getBodyPart(3).getFileName());
        // The bytes given to addAttachment come back unchanged under the name passed with them.
        assertEquals("a,b", new String(parts.getBodyPart(3).getInputStream().readAllBytes(), StandardCharsets.US_ASCII));
    }

    @Test
    void initializeStartsAFreshMessage() throws Exception {
        mail.initialize("from@localhost", "first@localhost");
        mail.setSubject("First");
        mail.setBody("first");
        mail.send();
        // A second initialize with a new recipient begins the second message.
        mail.initialize("from@localhost", "second@localhost");
        mail.setSubject("Second");
        mail.setBody("second");
        mail.send();

        MimeMessage second = greenMail.getReceivedMessagesForDomain("second@localhost")[0];
        // Only the second address is a recipient, and there is a single body part, so nothing from
        // the first message carries over.
        assertArrayEquals(InternetAddress.parse("second@localhost"), second.getAllRecipients());
        Multipart parts = (Multipart) second.getContent();
        assertEquals(1, parts.getCount());
        assertEquals("second", parts.getBodyPart(0).getContent());
    }
}
