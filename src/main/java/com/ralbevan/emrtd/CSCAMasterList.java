/*
 * Builds a set of trust anchors from one or more Master List files given as DER input streams. The
 * constructor feeds each stream to getTrustedCertificates. That method checks the CMS signature,
 * reads the signed content as an ASN.1 sequence and turns each entry of its certificate set into
 * an X.509 trust anchor. A failure on any stream aborts construction, so no partly filled instance
 * is returned.
 */
package com.ralbevan.emrtd;

import com.ralbevan.emrtd.crypto.CMSVerifier;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.Provider;
import java.security.SignatureException;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.TrustAnchor;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.logging.Logger;

import org.bouncycastle.asn1.ASN1Encodable;
import org.bouncycastle.asn1.ASN1InputStream;
import org.bouncycastle.asn1.ASN1Sequence;
import org.bouncycastle.asn1.ASN1Set;
import org.bouncycastle.cms.CMSSignedData;
import org.bouncycastle.cms.CMSTypedData;
import org.bouncycastle.jce.provider.BouncyCastleProvider;

/**
 * Parser and container for CSCA Master List files.
 */
public class CSCAMasterList {
  private static final Logger LOGGER = Logger.getLogger(CSCAMasterList.class.getName());
  private static final Provider BC_PROVIDER = new BouncyCastleProvider();

  public static class ParsingException extends Exception {
    public ParsingException(String message, Exception e) {
      super(message, e);
    }
  }

  /**
   * All the trusted certificates from the CSCA Master Lists.
   */
  public final Set<TrustAnchor> trustedCertificates;

  /**
   * Extracts the trust anchors from the Master List file. Note that the Master List file is
   * in ASN.1 DER format (not PEM),
   *
   * @param masterListInputStreams An input stream containing the Master List file in ASN.1 DER
   *                               format
   *
   * @throws ParsingException If a Master List file cannot be parsed or verified
   */
  public CSCAMasterList(InputStream... masterListInputStreams)
      throws CertificateException, ParsingException {
    // With no streams passed the set stays empty; anchors from all streams accumulate in this one
    // set.
    trustedCertificates = new HashSet<>();
    // Uses the BouncyCastle provider held by this class; this call sits outside the try, so its
    // failure surfaces as CertificateException, not ParsingException.
    CertificateFactory certificateFactory =
        CertificateFactory.getInstance("X.509", BC_PROVIDER);
    try {
      for (InputStream inputStream : masterListInputStreams) {
        trustedCertificates.addAll(getTrustedCertificates(inputStream, certificateFactory));
      }
    } catch (Exception e) {
      throw new ParsingException("Failed to parse MasterListFile", e);
    }
  }

  private static List<TrustAnchor> getTrustedCertificates(
      InputStream masterListInputStream,
      CertificateFactory certificateFactory)
      throws Exception {
    CMSSignedData signedData = new CMSSignedData(masterListInputStream);
    // Verification runs before the content is read, so no certificate from a list that CMSVerifier
    // rejects is ever added.
    if (!CMSVerifier.verify(signedData)) {
      throw new SignatureException("MasterList has Invalid Signature");
    }
    // The signed content must be a sequence whose element at index 1 is the certificate set; any
    // other shape throws a ClassCastException that the constructor wraps.
    ASN1InputStream contentStream = toAnsi1InputStream(signedData.getSignedContent());
    ASN1Sequence cspObject = (ASN1Sequence) contentStream.readObject();
    ASN1Set certs = (ASN1Set) cspObject.getObjectAt(1);

    List<TrustAnchor> result = new ArrayList<>(certs.size());
    Date now = new Date();
    for (ASN1Encodable encodable : certs) {
      // Each set element is re-encoded to DER bytes and parsed alone; bytes the factory cannot
      // parse throw and fail the whole file, while a parsed non-X.509 certificate is only logged
      // and skipped.
      Certificate certificate = certificateFactory.generateCertificate(toInputStream(encodable));
      if (certificate instanceof X509Certificate) {
        // Anchors are built without name constraints, passed as null.
        result.add(new TrustAnchor((X509Certificate) certificate, null));
      } else {
        LOGGER.warning(
            "MasterList-file contained a Certificate that could not be parsed as X509Certificate."
        );
      }
    }

    return result;
  }

  private static ASN1InputStream toAnsi1InputStream(CMSTypedData cmsTypedData) {
    // Assumes the CMS content object is a byte array; any other type fails this cast.
    byte[] content = (byte[]) cmsTypedData.getContent();
    return new ASN1InputStream(new ByteArrayInputStream(content));
  }


  private static InputStream toInputStream(ASN1Encodable encodable) throws IOException {
    return new ByteArrayInputStream(encodable.toASN1Primitive().getEncoded());
  }
}
