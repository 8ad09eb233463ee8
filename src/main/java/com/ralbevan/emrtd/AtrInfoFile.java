/*
 * Reads the EF.ATR/INFO file from a card and pulls out two length limits, the maximum command
 * bytes and maximum response bytes. The CardService overload selects the file, reads its first
 * bytes and records the outcome on a tracing span. It then hands the bytes to the stream overload,
 * which scans the ASN.1 objects for the one holding the limits. Any failure on the way ends in a
 * null result rather than an exception, so callers must handle null.
 */
package com.ralbevan.emrtd;

import io.opentelemetry.api.common.Attributes;
import io.opentelemetry.api.trace.Span;
import io.opentelemetry.context.Scope;

import java.io.ByteArrayInputStream;
import java.io.IOException;

import net.sf.scuba.smartcards.CardService;

import org.bouncycastle.asn1.ASN1InputStream;
import org.bouncycastle.asn1.ASN1Integer;
import org.bouncycastle.asn1.ASN1Primitive;
import org.bouncycastle.asn1.ASN1Sequence;
import org.bouncycastle.asn1.ASN1TaggedObject;
import org.jmrtd.protocol.ReadBinaryAPDUSender;

/**
 * Reads the maximum command and response lengths from the EF.ATR/INFO file.
 */
class AtrInfoFile {
  private static final short EF_ATR_INFO = 0x2F01;
  final int maxCommandBytes;
  final int maxResponseBytes;

  AtrInfoFile(int maxCommandBytes, int maxResponseBytes) {
    this.maxCommandBytes = maxCommandBytes;
    this.maxResponseBytes = maxResponseBytes;
  }

  static AtrInfoFile read(CardService cardService) {
    ASN1InputStream ais = null;
    Span span = EmrtdReader.getTracer().spanBuilder("atrinfo_read").startSpan();
    try (Scope ignored = span.makeCurrent()) {
      ReadBinaryAPDUSender sender = new ReadBinaryAPDUSender(cardService);
      // The file must be selected before the read so that the read targets it.
      sender.sendSelectFile(null, EF_ATR_INFO);
      // Reads at most 128 bytes from offset 0 without a short file identifier, so a longer file is
      // cut off and a truncated object makes parsing throw, giving null.
      byte[] readBinary = sender.sendReadBinary(
          null,
          -1,
          0,
          128,
          false,
          false
      );
      ais = new ASN1InputStream(new ByteArrayInputStream(readBinary));
      AtrInfoFile atrInfoFile = read(ais);
      if (atrInfoFile != null) {
        span.addEvent(
            "read_atr_info",
            Attributes.builder()
                .put("atr_info.max_command_bytes", atrInfoFile.maxCommandBytes)
                .put("atr_info.max_response_bytes", atrInfoFile.maxResponseBytes)
                .build());
      }
      return atrInfoFile;
    } catch (Exception e) {
      span.recordException(e);
    } finally {
      span.end();
      try {
        if (ais != null) {
          ais.close();
        }
      } catch (Exception ignored) {
      }
    }
    return null;
  }

  /**
   * Skips each top-level object that is not tagged or whose tag number is not 0x66, and returns
   * null when the stream ends. The first match must wrap a sequence whose first two elements are
   * integers fitting a non-negative int; otherwise a cast or arithmetic exception escapes.
   */
  static AtrInfoFile read(ASN1InputStream ais) throws IOException {
    while (true) {
      ASN1Primitive next = ais.readObject();
      if (next == null) {
        return null;
      }
      if (!(next instanceof ASN1TaggedObject)) {
        continue;
      }
      ASN1TaggedObject taggedObject = (ASN1TaggedObject) next;
      if (taggedObject.getTagNo() != 0x66) {
        continue;
      }
      ASN1Sequence sequence = (ASN1Sequence) taggedObject.getBaseObject();
      int maxCommandBytes = ((ASN1Integer) sequence.getObjectAt(0)).intPositiveValueExact();
      int maxResponseBytes = ((ASN1Integer) sequence.getObjectAt(1)).intPositiveValueExact();
      return new AtrInfoFile(maxCommandBytes, maxResponseBytes);
    }
  }
}
