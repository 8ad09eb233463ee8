/*
 * Establishes access to an eMRTD chip by trying PACE first and falling back to BAC, then selects
 * the ICAO application, recording each stage as an OpenTelemetry span.
 * accessControlAndSelectIcaoApplication drives the sequence: select the MasterFile, read
 * EF.CardAccess, build keys from `can` or the MRZ fields, attempt PACE, and after a PACE failure
 * reopen the card session before BAC. The credentials are fixed at construction, and one
 * EmrtdService carries every command, so each step runs on whatever session state the previous
 * step left.
 */
package com.ralbevan.emrtd.protocols;

import com.ralbevan.emrtd.EmrtdReader;
import com.ralbevan.emrtd.EmrtdReaderException;
import com.ralbevan.emrtd.EmrtdService;

import io.opentelemetry.api.trace.Span;
import io.opentelemetry.api.trace.StatusCode;
import io.opentelemetry.context.Scope;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.math.BigInteger;
import java.security.spec.AlgorithmParameterSpec;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import net.sf.scuba.smartcards.CardServiceException;
import net.sf.scuba.smartcards.CommandAPDU;

import org.jmrtd.BACKey;
import org.jmrtd.BACKeySpec;
import org.jmrtd.PACEKeySpec;
import org.jmrtd.PassportService;
import org.jmrtd.lds.CardAccessFile;
import org.jmrtd.lds.PACEDomainParameterInfo;
import org.jmrtd.lds.PACEInfo;
import org.jmrtd.lds.SecurityInfo;

public class AccessControlProtocol {

  private final EmrtdService passportService;
  private final String documentNumber;
  private final String dateOfBirth;
  private final String dateOfExpiry;
  private final String can;

  /**
   * Null or empty MRZ fields disable BAC, and a null or empty `can` makes PACE use the MRZ-derived
   * key instead.
   */
  public AccessControlProtocol(
      EmrtdService passportService,
      String documentNumber,
      String dateOfBirth,
      String dateOfExpiry,
      String can) {
    this.passportService = passportService;
    this.documentNumber = documentNumber;
    this.dateOfBirth = dateOfBirth;
    this.dateOfExpiry = dateOfExpiry;
    this.can = can;
  }

  /** Perform access control (PACE or BAC) and select the ICAO application. */
  public AccessControlType accessControlAndSelectIcaoApplication()
      throws AccessControlProtocolException {
    Span span = EmrtdReader.getTracer().spanBuilder("access_control").startSpan();
    try (Scope scope = span.makeCurrent()) {
      try {
        sendSelectMF();
      } catch (Exception e) {
        // A failed MasterFile selection is only recorded, access control continues.
        span.recordException(e);
      }
      // Check contents of CardAccess file.
      Exception lastException = null;
      CardAccessFile cardAccessFile = null;
      try {
        // If reading or parsing EF.CardAccess fails, cardAccessFile stays null, PACE is skipped
        // and the exception is kept as the cause for a later "PACE and BAC failed".
        final byte[] bytes = passportService.readFileBytes(PassportService.EF_CARD_ACCESS, null, "card_access");
        cardAccessFile = new CardAccessFile(new ByteArrayInputStream(bytes));
      } catch (IOException | EmrtdService.FileReadException e) {
        lastException = e;
        span.recordException(e);
      }

      // Returns null when any MRZ field is missing, but throws for malformed values, which the
      // outer catch rewraps.
      BACKey bacKey = getBacKey(documentNumber, dateOfBirth, dateOfExpiry);
      if (cardAccessFile != null) {
        // Built outside the PACE try block, so a missing key escapes to the outer catch and BAC is
        // never attempted.
        PACEKeySpec paceKey = getPaceKey(can, bacKey);
        try {
          // A false result means no usable PACE parameters were found, and control falls through
          // to BAC without resetting the session.
          if (doPace(passportService, cardAccessFile, paceKey)) {
            selectApplet(true);
            span.setAttribute("access_control_type", "PACE");
            span.setStatus(StatusCode.OK);
            return AccessControlType.PACE;
          }
        } catch (AccessControlProtocolException e) {
          lastException = e;
          span.setAttribute("pace_failed", true);
          // The session is closed, reopened and the MasterFile reselected so BAC starts on a fresh
          // session; if this reset fails, its exception ends the whole attempt.
          resetAfterFailedPace(span);
        }
      }
      // Reached when PACE was not attempted, found nothing usable or failed, so BAC is the last
      // option and needs all three MRZ fields.
      if (bacKey == null) {
        throw new AccessControlProtocolException("PACE and BAC failed", lastException);
      }
      selectApplet(false);
      passportService.doBAC(bacKey);
      span.setAttribute("access_control_type", "BAC");
      span.setStatus(StatusCode.OK);
      return AccessControlType.BAC;
    } catch (Exception e) {
      span.recordException(e);
      span.setStatus(StatusCode.ERROR);
      throw new AccessControlProtocolException(e.getMessage(), e);
    } finally {
      span.end();
    }
  }

  /**
   * On a library failure, raw SELECT commands are tried first with P1=0x02/P2=0x0C, then with
   * P1=0x00/P2=0x00; it throws only if both fail.
   */
  private void sendSelectMF() throws EmrtdReaderException {
    Span span = EmrtdReader.getTracer().spanBuilder("send_select_mf").startSpan();
    try (Scope scope = span.makeCurrent()) {
      passportService.sendSelectMF();
    } catch (CardServiceException e) {
      if (trySelectMasterFile(0x02, 0x0C)) {
        span.setAttribute("select_mf_fallback", "P1=0x02,P2=0x0C");
      } else if (trySelectMasterFile(0x00, 0x00)) {
        span.setAttribute("select_mf_fallback", "P1=0x00,P2=0x00");
      } else {
        span.recordException(e);
        span.setStatus(StatusCode.ERROR);
        throw new EmrtdReaderException("Failed to select MasterFile", e);
      }
    } finally {
      span.end();
    }
  }

  private boolean trySelectMasterFile(int p1, int p2) {
    try {
      // ISO 7816 SELECT (CLA 0x00, INS 0xA4) with file identifier 3F00.
      CommandAPDU apdu = new CommandAPDU(0x00, 0xa4, p1, p2, new byte[] {(byte) 0x3f, 0x00});
      // We don't care about the response content, just the status word.
      return (passportService.transmit(apdu).getSW() == 0x9000);
    } catch (CardServiceException ignored) {
      // Treated as a failed selection.
    }
    // A transmission error or any status word other than 0x9000 counts as failure.
    return false;
  }

  /**
   * The flag is passed to the library so the applet is selected in the mode matching the
   * established channel.
   */
  private void selectApplet(boolean paceSucceeded) throws EmrtdReaderException {
    Span span = EmrtdReader.getTracer().spanBuilder("send_select_applet")
        .setAttribute("pace_succeeded", paceSucceeded)
        .startSpan();
    try (Scope scope = span.makeCurrent()) {
      passportService.sendSelectApplet(paceSucceeded);
    } catch (CardServiceException e) {
      span.recordException(e);
      span.setStatus(StatusCode.ERROR);
      throw new EmrtdReaderException("Failed to select ICAO Applet", e);
    } finally {
      span.end();
    }
  }

  /**
   * Close and reopen failures are wrapped with different messages so the caller can tell which
   * stage of the reset failed.
   */
  private void resetAfterFailedPace(Span span) throws AccessControlProtocolException {
    span.addEvent("reset_after_pace_failure");
    try {
      passportService.close();
    } catch (Exception e) {
      throw new AccessControlProtocolException("PACE failed and closing card session failed", e);
    }
    try {
      passportService.open();
      sendSelectMF();
    } catch (CardServiceException | EmrtdReaderException e) {
      throw new AccessControlProtocolException("PACE failed and resetting card session failed", e);
    }
  }

  /**
   * Returns true after the first PACEInfo whose parameter id is standard and supported succeeds,
   * false if none qualifies, and throws if the chip rejects PACE.
   */
  private static boolean doPace(
      PassportService service, CardAccessFile cardAccessFile, PACEKeySpec paceKey)
      throws AccessControlProtocolException {
    Span span = EmrtdReader.getTracer().spanBuilder("do_pace").startSpan();
    try (Scope scope = span.makeCurrent()) {
      List<PACEInfo> paceInfos = getPaceInfos(cardAccessFile.getSecurityInfos());
      List<PACEDomainParameterInfo> paceDomainParams =
          getPaceDomainParameterInfos(cardAccessFile.getSecurityInfos());
      for (PACEInfo paceInfo : paceInfos) {
        BigInteger stdDomainParam = paceInfo.getParameterId();
        // Skip PACE infos whose parameter id has explicit domain parameters.
        boolean shouldIgnore = false;
        for (PACEDomainParameterInfo paceDomainParam : paceDomainParams) {
          // A parameter id that also appears in a PACEDomainParameterInfo refers to explicit
          // domain parameters rather than a standard set, so that entry is skipped.
          if (paceDomainParam.getParameterId().equals(stdDomainParam)) {
            shouldIgnore = true;
            break;
          }
        }
        if (shouldIgnore) {
          continue;
        }
        AlgorithmParameterSpec parameterSpec;
        try {
          parameterSpec = PACEInfo.toParameterSpec(stdDomainParam);
        } catch (Exception e) {
          // We don't support this PACE parameter, so skip it.
          continue;
        }
        try {
          // The parameter id is sent only when the card lists several PACEInfo entries; with a
          // single entry null is passed.
          service.doPACE(
              paceKey,
              paceInfo.getObjectIdentifier(),
              parameterSpec,
              paceInfos.size() <= 1 ? null : stdDomainParam);
        } catch (CardServiceException e) {
          // Only the message is kept and the CardServiceException is not attached as the cause.
          throw new AccessControlProtocolException("PACE failed: " + e.getMessage());
        }
        // Only the first usable entry is tried, and a failure there does not move on to later
        // entries.
        return true;
      }
    } catch (Exception e) {
      span.recordException(e);
      span.setStatus(StatusCode.ERROR);
      // Exceptions are recorded on the span and rethrown unchanged.
      throw e;
    } finally {
      span.end();
    }
    return false;
  }

  private static BACKey getBacKey(String documentNumber, String dateOfBirth, String dateOfExpiry)
      throws AccessControlProtocolException {
    // Any null or empty field means no BAC key, which lets a CAN-only caller proceed with PACE
    // alone.
    if (documentNumber == null
        || documentNumber.isEmpty()
        || dateOfBirth == null
        || dateOfBirth.isEmpty()
        || dateOfExpiry == null
        || dateOfExpiry.isEmpty()) {
      return null;
    }
    try {
      return new BACKey(documentNumber, dateOfBirth, dateOfExpiry);
    } catch (IllegalArgumentException e) {
      throw new AccessControlProtocolException("Invalid BAC Access Key", e);
    }
  }

  private static PACEKeySpec getPaceKey(String can, BACKeySpec bacKey)
      throws AccessControlProtocolException {
    // A non-empty `can` takes priority over the MRZ fields even when both are supplied.
    if (can != null && !can.isEmpty()) {
      return PACEKeySpec.createCANKey(can);
    }
    if (bacKey == null) {
      throw new AccessControlProtocolException("Invalid Access Key");
    }
    try {
      return PACEKeySpec.createMRZKey(bacKey);
    } catch (Exception e) {
      throw new AccessControlProtocolException("Failed to create PACE Access Key", e);
    }
  }

  /**
   * Keeps the PACEInfo entries in the collection's iteration order, which sets the order in which
   * doPace tries them.
   */
  private static List<PACEInfo> getPaceInfos(Collection<SecurityInfo> securityInfos) {
    List<PACEInfo> result = new ArrayList<>();
    for (SecurityInfo securityInfo : securityInfos) {
      if (securityInfo instanceof PACEInfo) {
        result.add((PACEInfo) securityInfo);
      }
    }
    return result;
  }

  /**
   * Collects the explicit domain parameter entries that doPace uses to skip PACEInfo entries with
   * matching ids.
   */
  private static List<PACEDomainParameterInfo> getPaceDomainParameterInfos(
      Collection<SecurityInfo> securityInfos) {
    List<PACEDomainParameterInfo> result = new ArrayList<>();
    for (SecurityInfo securityInfo : securityInfos) {
      if (securityInfo instanceof PACEDomainParameterInfo) {
        result.add((PACEDomainParameterInfo) securityInfo);
      }
    }
    return result;
  }
}
