/*
 * Builds and sends one MIME email through the container's mail session. initialize creates the
 * message with its sender, first recipient and sent date. Each body or attachment call then
 * appends one part to a shared multipart, and send sets that multipart as the message content
 * before passing the message to Transport.
 */
package ie.torletec.automatedstockmanager.utils.email;

import java.io.ByteArrayOutputStream;
import java.util.Date;
import java.util.logging.Logger;

import javax.activation.DataHandler;
import javax.activation.DataSource;
import javax.activation.FileDataSource;
import javax.annotation.Resource;
import javax.enterprise.context.Dependent;
import javax.mail.Message;
import javax.mail.MessagingException;
import javax.mail.Multipart;
import javax.mail.Session;
import javax.mail.Transport;
import javax.mail.internet.InternetAddress;
import javax.mail.internet.MimeBodyPart;
import javax.mail.internet.MimeMessage;
import javax.mail.internet.MimeMultipart;
import javax.mail.util.ByteArrayDataSource;

/**
 * The message and parts live in fields, so initialize must run before any other call, and
 * everything from initialize to send belongs to one email. Each bean that injects it holds its
 * own instance, so those calls all reach the same one.
 */
@Dependent
public class GFMail {

    @Resource(lookup = "mail/MyMail")
    private Session session;
    /**
     * Replaced again in initialize, so any part added before initialize is discarded.
     */
    private Multipart multipart = new MimeMultipart();
    private MimeMessage message;
    static final Logger logger = Logger.getLogger("GFMail");
    private String emailFromAddr;
    private String emailToAddr;

    /**
     * The addresses are stored first because setupMessage reads them. The fresh multipart drops
     * parts left over from an earlier email on this instance, and debug output is turned on for
     * the session.
     */
    public void initialize(String emailFromAddr, String emailToAddr) throws MessagingException {
        this.emailFromAddr = emailFromAddr;
        this.emailToAddr = emailToAddr;
        setupMessage();
        multipart = new MimeMultipart();
        session.setDebug(true);
    }

    private void setupMessage() throws MessagingException {
        message = new MimeMessage(session);
        message.setFrom(new InternetAddress(emailFromAddr));
        message.addRecipient(Message.RecipientType.TO,
                new InternetAddress(emailToAddr));
        // The sent date is stamped when initialize runs, not when send runs.
        message.setSentDate(new Date());
    }

    public void setSubject(String subject) throws MessagingException {
        message.setSubject(subject);
    }

    public void setHtmlBody(String body)
            throws MessagingException {
        setBody(body, "text/html");
    }

    public void setBody(String body)
            throws MessagingException {
        setBody(body, "text/plain");
    }

    /**
     * Each call appends a new part rather than replacing the body, so two setBody calls produce
     * two body parts.
     */
    public void setBody(String body, String contentType) throws MessagingException {
        MimeBodyPart bodyPart = new MimeBodyPart();
        bodyPart.setContent(body, contentType);
        multipart.addBodyPart(bodyPart);
    }

    /**
     * Addresses are added in array order; if one fails to parse, the exception stops the loop and
     * the earlier addresses stay on the message.
     */
    public void addTo(String[] toArray) throws MessagingException {
        for (String to : toArray) {
            addTo(to);
        }
    }

    public void addTo(String to) throws MessagingException {
        logger.info("Add To Receipent : " + to);
        message.addRecipient(Message.RecipientType.TO,
                new InternetAddress(to));
    }

    public void copyTo(String cc) throws MessagingException {
        logger.info("Add Cc Receipent : " + cc);
        message.addRecipient(Message.RecipientType.CC,
                new InternetAddress(cc));
    }

    public void blindCopyTo(String bcc) throws MessagingException {
        logger.info("Add Bcc Receipent : " + bcc);
        message.addRecipient(Message.RecipientType.BCC,
                new InternetAddress(bcc));
    }

    public void attachFile(String fname) throws MessagingException {
        System.out.println("Attaching" + fname);
        MimeBodyPart filePart = new MimeBodyPart();
        // Overriding getContentType labels every attached file as generic binary, whatever its
        // extension.
        FileDataSource fileDataSource = new FileDataSource(fname) {
            public String getContentType() {
                return "application/octet-stream";
            }
        };
        filePart.setDataHandler(new DataHandler(fileDataSource));
        // The attachment name is the whole string passed in, including any directory part.
        filePart.setFileName(fname);
        multipart.addBodyPart(filePart);
    }

    public void addAttachment(ByteArrayOutputStream byteArrayOutputStream, String contentType, String fileName) throws MessagingException {
        // The bytes are taken from the stream at this moment, so anything written to it afterwards
        // is not included.
        DataSource dataSource = new ByteArrayDataSource(byteArrayOutputStream.toByteArray(), contentType);

        MimeBodyPart attachmentPart = new MimeBodyPart();
        attachmentPart.setDataHandler(new DataHandler(dataSource));
        attachmentPart.setFileName(fileName);

        multipart.addBodyPart(attachmentPart);
    }

    /**
     * The content is set only here, so every part added since initialize goes into the message.
     */
    public void send() throws MessagingException {
        logger.info("Sending email");
        message.setContent(multipart);
        Transport.send(message);
    }
}
