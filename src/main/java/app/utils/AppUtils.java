/*
 * Static helpers on a singleton, grouped by concern: saturating updates of AtomicLong demand
 * counters, a parallelism check, IPv6 literal parsing and URL host canonicalisation, bitmap byte
 * sizing, lifecycle coroutine scope lookup, an HTTP method rule, and conversion of a template Text
 * into an editor TextItem. The counter helpers change the AtomicLong passed in through
 * compare-and-set retry loops, so concurrent callers don't lose updates. toCanonicalHost sends any
 * host containing a colon through parseIpv6Address and formats the bytes back into canonical text.
 * parseIpv6Address uses sneakyThrow to rethrow checked exceptions unchanged. The two instance
 * methods implement the interfaces: one trims repeating cycles from stack traces, the other
 * returns an int from another component.
 */
package app.utils;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Build;

import androidx.activity.ConcatAndRateLimitWarning;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleKt;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LongConcat;

import com.google.android.gms.internal.ads.Booleans;
import com.google.android.gms.internal.measurement.ua_2;
import io.reactivex.plugins.RxJavaPlugins;

import kotlin.jvm.internal.Intrinsics;

import java.net.IDN;
import java.net.InetAddress;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicLong;

import kotlin.text.StringsKt;
import okhttp3.internal.Util;
import okio.Buffer;

import s8.c1_2;
import s8.e1_2;

import ixvelio.app.magiccut.R;
import ixvelio.app.magiccut.data.template.Font;
import ixvelio.app.magiccut.data.template.Text;
import ixvelio.app.magiccut.screen.editor.common.TextItem;

public final class AppUtils implements fb.b_2, c1_2 {
   public static String[] tags;
   /**
    * Created eagerly when the class loads so the interface implementations can be handed out as an
    * object; the static helpers don't need it.
    */
   public static final AppUtils INSTANCE;

   static {
      INSTANCE = new AppUtils();
   }

   /**
    * Atomically adds amount and returns the value seen before the add. Long.MAX_VALUE marks an
    * unbounded total, so once it is reached the counter is left alone and MAX is returned. The
    * loop retries when another thread changes the value between get and compareAndSet, so no
    * addition is lost. Example: value 5 and amount 3 store 8 and return 5.
    */
   public static long getAndAddSaturated(AtomicLong value, long amount) {
      long current;
      do {
         current = value.get();
         if(current == Long.MAX_VALUE) {
            return Long.MAX_VALUE;
         }
      } while(!value.compareAndSet(current, saturatedAdd(current, amount)));

      return current;
   }

   /**
    * For non-negative inputs an overflowing sum wraps to a negative number, which is replaced by
    * Long.MAX_VALUE. Example: (Long.MAX_VALUE - 1) + 5 wraps below zero and yields Long.MAX_VALUE.
    */
   public static long saturatedAdd(long first, long second) {
      long sum = first + second;
      return sum < 0L ? Long.MAX_VALUE : sum;
   }

   /**
    * Any level below 1, zero and negatives included, fails with an IllegalArgumentException whose
    * message carries the rejected number. Levels of 1 or more pass silently.
    */
   public static final void requirePositiveParallelism(int parallelism) {
      if(parallelism < 1) {
         String message = ConcatAndRateLimitWarning.concat("Expected positive parallelism level, but got ", parallelism);
         throw new IllegalArgumentException(message.toString());
      }
   }

   // Decodes an IPv6 address (optionally ending in an IPv4 suffix) from input[start, limit).
   public static final InetAddress parseIpv6Address(int start, int limit, String input) {
      // Groups are written big-endian into a 16-byte array while the text is scanned left to
      // right, and byteCount is the next free byte. A "::" records in compressBegin where the zero
      // fill goes, and after the scan the groups parsed after it are shifted to the end. Null is
      // returned for more than 16 bytes, a second "::", a bad separator, an empty or over-long
      // group, or too few groups without "::". Example: "::1" gives bytes 0 to 14 zero and byte 15
      // equal to 1.
      try {
         byte[] address = new byte[16];
         int byteCount = 0;
         int compressBegin = -1;
         int groupOffset = -1;
         int position = start;
         while(position < limit) {
            // Another group would write past the 16-byte array.
            if(byteCount == 16) {
               return null;
            }

            int afterDoubleColon = position + 2;
            // A "::" reserves one zero group: byteCount += 2 leaves those two bytes at their
            // initial zero, and compressBegin is set just after them. When the marker ends the
            // input, as in "1::", the scan stops at once.
            if(afterDoubleColon <= limit && StringsKt.startsWith(input, "::", position, false)) {
               if(compressBegin != -1) {
                  return null;
               }

               byteCount += 2;
               if(afterDoubleColon == limit) {
                  compressBegin = byteCount;
                  break;
               }

               compressBegin = byteCount;
               // The next group starts right after the two colons.
               groupOffset = afterDoubleColon;
            } else {
               // Every group after the first needs a single colon before it, which is skipped. A
               // dot instead means the hex group just stored was really the first IPv4 octet, so
               // the dotted quad is parsed again from groupOffset, where that group began. Any
               // other character makes the result null.
               if(byteCount != 0) {
                  if(!StringsKt.startsWith(input, ":", position, false)) {
                     if(StringsKt.startsWith(input, ".", position, false)) {
                        // The last group is an embedded IPv4 address.
                        int addressOffset = byteCount - 2;
                        // The quad overwrites the two bytes just stored for the misread group plus
                        // the next two, so it fills four bytes from addressOffset.
                        int ipv4Position = addressOffset;
                        boolean validIpv4;
                        // Parses decimal octets separated by dots. Every rejection leaves the
                        // labelled block and ends at validIpv4 = false, and success needs exactly
                        // four octets with the input ending right after the fourth.
                        while(true) {
                           invalidOctet: {
                              if(groupOffset < limit) {
                                 // A quad starting too near the end of the array would write past
                                 // byte 15.
                                 if(ipv4Position == 16) {
                                    validIpv4 = false;
                                    break;
                                 }

                                 // Every octet after the first must follow a dot.
                                 if(ipv4Position != addressOffset) {
                                    if(input.charAt(groupOffset) != '.') {
                                       validIpv4 = false;
                                       break;
                                    }

                                    groupOffset++;
                                 }

                                 int octet = 0;
                                 int octetEnd;
                                 for(octetEnd = groupOffset; octetEnd < limit; octetEnd++) {
                                    char digit = input.charAt(octetEnd);
                                    // Only the ASCII digits '0' to '9' (48 to 57) belong to an
                                    // octet; the first other character ends it.
                                    if(Intrinsics.compare(digit, 48) < 0 || Intrinsics.compare(digit, 57) > 0) {
                                       break;
                                    }

                                    // A digit after a leading zero is rejected, so "01" fails
                                    // while "0" is accepted.
                                    if(octet == 0 && groupOffset != octetEnd) {
                                       break invalidOctet;
                                    }

                                    octet = octet * 10 + digit - 48;
                                    // A value fails as soon as it passes 255, e.g. "256".
                                    if(octet > 255) {
                                       break invalidOctet;
                                    }
                                 }

                                 // An octet with no digits, as in "1..2", falls through to
                                 // failure.
                                 if(octetEnd - groupOffset != 0) {
                                    address[ipv4Position] = (byte)octet;
                                    ipv4Position++;
                                    groupOffset = octetEnd;
                                    continue;
                                 }
                              } else if(ipv4Position == addressOffset + 4) {
                                 validIpv4 = true;
                                 break;
                              }
                           }

                           validIpv4 = false;
                           break;
                        }

                        if(!validIpv4) {
                           return null;
                        }

                        byteCount += 2;
                        break;
                     }

                     return null;
                  }

                  position++;
               }

               groupOffset = position;
            }

            // groupOffset keeps where this group began so an IPv4 suffix can be parsed again from
            // there.
            position = groupOffset;
            int groupValue = 0;
            // Reads hex digits until decodeHexDigit returns -1 for a non-hex character. Only the
            // low 16 bits of groupValue are stored, which is enough because groups of more than
            // four digits are rejected below.
            for(; position < limit; position++) {
               int hexDigit = Util.decodeHexDigit(input.charAt(position));
               if(hexDigit == -1) {
                  break;
               }

               groupValue = (groupValue << 4) + hexDigit;
            }

            int groupLength = position - groupOffset;
            if(groupLength == 0 || groupLength > 4) {
               return null;
            }

            // Stores the group big-endian: "db8" gives 0x0d, then 0xb8.
            int nextByte = byteCount + 1;
            address[byteCount] = (byte)(groupValue >>> 8 & 0xff);
            byteCount = nextByte + 1;
            address[nextByte] = (byte)(groupValue & 0xff);
         }

         // Fewer than 16 bytes is accepted only when a "::" can be expanded.
         if(byteCount != 16) {
            if(compressBegin == -1) {
               return null;
            }

            // Moves the bytes parsed after the marker to the end and zero-fills the gap. Example:
            // "1::2" gives byteCount 6 and compressBegin 4; bytes 4 and 5 move to 14 and 15 and
            // bytes 4 to 13 are zeroed, leaving 1 in byte 1 and 2 in byte 15.
            int movedLength = byteCount - compressBegin;
            System.arraycopy(address, compressBegin, address, 16 - movedLength, movedLength);
            Arrays.fill(address, compressBegin, 16 - byteCount + compressBegin, (byte)0);
         }

         return InetAddress.getByAddress(address);
      } catch (Throwable thrown) {
         // getByAddress declares a checked exception; sneakyThrow rethrows whatever was caught
         // unchanged instead of wrapping it.
         throw sneakyThrow(thrown);
      }
   }

   /**
    * Returns how many bytes the bitmap occupies. A recycled bitmap is refused with an
    * IllegalStateException whose message lists its dimensions and config.
    */
   public static final int getBitmapSize(Bitmap bitmap) {
      if(bitmap.isRecycled()) {
         String message = "Cannot obtain size for recycled bitmap: " + bitmap + " [" + bitmap.getWidth() + " x "
               + bitmap.getHeight() + "] + " + bitmap.getConfig();
         throw new IllegalStateException(message.toString());
      }

      int size;
      try {
         // If this call throws, the size is estimated instead as width times height times bytes
         // per pixel.
         size = bitmap.getAllocationByteCount();
      } catch (Exception e) {
         int width = bitmap.getWidth();
         int pixels = bitmap.getHeight() * width;
         Bitmap.Config config = bitmap.getConfig();
         int bytesPerPixel;
         // Bytes per pixel are 1 for ALPHA_8, 2 for RGB_565 and ARGB_4444, 8 for RGBA_F16 and 4
         // for anything else, a null config included. Example: a 100 x 50 RGB_565 bitmap is
         // estimated at 10000 bytes.
         if(config == Bitmap.Config.ALPHA_8) {
            bytesPerPixel = 1;
         } else if(config == Bitmap.Config.RGB_565 || config == Bitmap.Config.ARGB_4444) {
            bytesPerPixel = 2;
         } else if(Build.VERSION.SDK_INT >= 26 && config == Bitmap.Config.RGBA_F16) {
            bytesPerPixel = 8;
         } else {
            bytesPerPixel = 4;
         }

         size = pixels * bytesPerPixel;
      }

      return size;
   }

   /**
    * Returns the coroutine scope bound to the owner's lifecycle through
    * LifecycleKt.getCoroutineScope; a null owner fails the Kotlin null check first.
    */
   public static final LifecycleCoroutineScope getLifecycleScope(LifecycleOwner owner) {
      Intrinsics.checkNotNullParameter(owner, "<this>");
      Lifecycle lifecycle = owner.getLifecycle();
      Intrinsics.checkNotNullExpressionValue(lifecycle, "lifecycle");
      return LifecycleKt.getCoroutineScope(lifecycle);
   }

   /**
    * True for every method except GET and HEAD. The comparison is exact and case-sensitive, so
    * "get" counts as needing a body.
    */
   public static final boolean requiresRequestBody(String method) {
      Intrinsics.checkNotNullParameter(method, "method");
      return !Intrinsics.areEqual(method, "GET") && !Intrinsics.areEqual(method, "HEAD");
   }

   /**
    * Atomically deducts produced items from an outstanding request count, retrying when another
    * thread changed it. Long.MAX_VALUE means unbounded demand and is left as it is. When more was
    * produced than requested, the overshoot goes to RxJavaPlugins.onError and the count is clamped
    * to 0. Example: requested 3 and produced 5 report -2 and store 0.
    */
   public static void subtractRequested(AtomicLong requested, long produced) {
      long current;
      long remaining;
      do {
         current = requested.get();
         if(current == Long.MAX_VALUE) {
            return;
         }

         remaining = current - produced;
         if(remaining < 0L) {
            RxJavaPlugins.onError(new IllegalStateException(LongConcat.concat("More produced than requested: ", remaining)));
            remaining = 0L;
         }
      } while(!requested.compareAndSet(current, remaining));
   }

   /**
    * Any host containing a colon is treated as an IP literal: surrounding brackets are stripped,
    * the text goes to parseIpv6Address, and a parse failure gives null. Other hosts go through
    * IDNA-to-ASCII conversion, US-locale lowercasing and a character check, and any failure gives
    * null.
    */
   public static final String toCanonicalHost(String host) {
      Intrinsics.checkNotNullParameter(host, "$this$toCanonicalHost");
      if(StringsKt.contains(host, ":", false)) {
         InetAddress inetAddress;
         if(StringsKt.startsWith(host, "[", false) && StringsKt.endsWith(host, "]", false)) {
            inetAddress = parseIpv6Address(1, host.length() - 1, host);
         } else {
            inetAddress = parseIpv6Address(0, host.length(), host);
         }

         if(inetAddress != null) {
            byte[] address = inetAddress.getAddress();
            // Sixteen bytes mean a real IPv6 address, which is rebuilt in canonical text form.
            if(address.length == 16) {
               // Find the longest run of zero groups to compress as "::".
               int longestRunOffset = -1;
               // A run counts only when it spans at least two groups (4 bytes), and the strict >
               // keeps the earliest of equally long runs. Example: 1:0:0:2:0:0:0:3 picks the
               // three-group run at byte 8 and prints "1:0:0:2::3".
               int longestRunLength = 0;
               int runEnd;
               // runStart jumps past each run, and the +2 also steps over a non-zero group.
               for(int runStart = 0; runStart < address.length; runStart = runEnd + 2) {
                  for(runEnd = runStart; runEnd < 16 && address[runEnd] == 0 && address[runEnd + 1] == 0; runEnd += 2) {
                  }

                  int runLength = runEnd - runStart;
                  if(runLength > longestRunLength && runLength >= 4) {
                     longestRunOffset = runStart;
                     longestRunLength = runLength;
                  }
               }

               Buffer buffer = new Buffer();
               int index = 0;
               while(index < address.length) {
                  // The compressed run prints one colon, and the separator before the next group
                  // supplies the second; a run that reaches the end gets its second colon here.
                  // Examples: 2001:db8:0:0:0:0:0:1 becomes "2001:db8::1" and a leading run gives
                  // "::1".
                  if(index == longestRunOffset) {
                     buffer.writeByte(58);
                     index += longestRunLength;
                     if(index == 16) {
                        buffer.writeByte(58);
                     }
                     continue;
                  }

                  if(index > 0) {
                     buffer.writeByte(58);
                  }

                  byte highByte = address[index];
                  byte[] utilBytes = Util.EMPTY_BYTE_ARRAY;
                  // Each group is printed in hex without leading zeros, so bytes 0x0d and 0xb8
                  // give "db8".
                  buffer.writeHexadecimalUnsignedLong((highByte & 0xff) << 8 | address[index + 1] & 0xff);
                  index += 2;
               }

               return buffer.readUtf8();
            }

            // Any other address must be the four-byte IPv4 form from an IPv4-mapped literal, which
            // is returned in dotted notation.
            if(address.length != 4) {
               throw new AssertionError("Invalid IPv6 address: '" + host + "'");
            }

            return inetAddress.getHostAddress();
         }

         return null;
      }

      try {
         // IDN.toASCII turns internationalised labels into ASCII and throws
         // IllegalArgumentException on invalid input, which the catch below turns into null.
         String ascii = IDN.toASCII(host);
         Intrinsics.checkNotNullExpressionValue(ascii, "IDN.toASCII(host)");
         Locale locale = Locale.US;
         Intrinsics.checkNotNullExpressionValue(locale, "Locale.US");
         String lowerCase = ascii.toLowerCase(locale);
         Intrinsics.checkNotNullExpressionValue(lowerCase, "(this as java.lang.String).toLowerCase(locale)");
         if(lowerCase.length() == 0) {
            return null;
         }

         boolean invalid = false;
         int length = lowerCase.length();
         for(int index = 0; index < length; index++) {
            char character = lowerCase.charAt(index);
            // Rejects control characters (code 31 or less), DEL and anything non-ASCII (127 or
            // more), as well as space, #, %, /, :, ?, @, [, backslash and ].
            if(Intrinsics.compare(character, 31) <= 0 || Intrinsics.compare(character, 127) >= 0 || StringsKt.indexOf(" #%/:?@[\\]", character, 0, false) != -1) {
               invalid = true;
               break;
            }
         }

         if(invalid) {
            return null;
         }

         return lowerCase;
      } catch (IllegalArgumentException e) {
      }

      return null;
   }

   /**
    * Builds an editor TextItem from a template Text and fills in a default for each missing field:
    * gravity 17, style 0, the inter_medium font, empty content, size 16 and colours of -1.
    */
   public static final TextItem toTextItem(Text text) {
      Intrinsics.checkNotNullParameter(text, "<this>");
      String alignment = text.getAlignment();
      // gravity keeps this default for "center", null or any unrecognised alignment. "left" and
      // "start" share one value and "right" and "end" another, and matching is case-sensitive.
      int gravity = 17;
      if(alignment != null) {
         switch(alignment.hashCode()) {
         case -1364013995:
            alignment.equals("center");
            break;
         case 100571:
            if(alignment.equals("end")) {
               gravity = 8388613;
            }
            break;
         case 3317767:
            if(alignment.equals("left")) {
               gravity = 8388611;
            }
            break;
         case 108511772:
            if(alignment.equals("right")) {
               gravity = 8388613;
            }
            break;
         case 109757538:
            if(alignment.equals("start")) {
               gravity = 8388611;
            }
            break;
         default:
            break;
         }
      }

      Font font = text.getFont();
      String variant;
      if(font != null) {
         variant = font.getVariant();
      } else {
         variant = null;
      }

      // Style codes are 2 for "italic", 1 for the listed bold and semibold spellings, 3 for
      // "bold_italic" and 0 otherwise. Case matters, so "Italic" or "BOLD" fall to 0.
      int style = 0;
      if(variant != null) {
         switch(variant) {
         case "italic":
            style = 2;
            break;
         case "Bold":
         case "bold":
         case "semibold":
         case "SemiBold":
         case "Semibold":
            style = 1;
            break;
         case "bold_italic":
            style = 3;
            break;
         default:
            break;
         }
      }

      // The family name is tested against prefixes in a fixed order, ignoring case, and the first
      // match picks the font resource. A missing font, a missing family name or no match leads to
      // inter_medium. Example: "Oswald-Medium" selects oswald_medium and "Roboto" matches nothing.
      // The variant style above is kept apart and doesn't affect this choice.
      String familyName;
      Boolean matches;
      font = text.getFont();
      if(font != null && (familyName = font.getFamilyName()) != null) {
         matches = StringsKt.startsWith(familyName, "Inter", true);
      } else {
         matches = null;
      }

      int fontRes;
      if(Booleans.isTrue(matches)) {
         fontRes = R.font.inter_bold;
      } else {
         font = text.getFont();
         if(font != null && (familyName = font.getFamilyName()) != null) {
            matches = StringsKt.startsWith(familyName, "Oswald", true);
         } else {
            matches = null;
         }

         if(Booleans.isTrue(matches)) {
            fontRes = R.font.oswald_medium;
         } else {
            font = text.getFont();
            if(font != null && (familyName = font.getFamilyName()) != null) {
               matches = StringsKt.startsWith(familyName, "Plusjakartasans", true);
            } else {
               matches = null;
            }

            if(Booleans.isTrue(matches)) {
               fontRes = R.font.plusjakartasans_semi_bold;
            } else {
               font = text.getFont();
               if(font != null && (familyName = font.getFamilyName()) != null) {
                  matches = StringsKt.startsWith(familyName, "Bungeeoutline", true);
               } else {
                  matches = null;
               }

               if(Booleans.isTrue(matches)) {
                  fontRes = R.font.bungeeoutline_regular;
               } else {
                  font = text.getFont();
                  if(font != null && (familyName = font.getFamilyName()) != null) {
                     matches = StringsKt.startsWith(familyName, "Bungeeshade", true);
                  } else {
                     matches = null;
                  }

                  if(Booleans.isTrue(matches)) {
                     fontRes = R.font.bungeeshade_regular;
                  } else {
                     font = text.getFont();
                     if(font != null && (familyName = font.getFamilyName()) != null) {
                        matches = StringsKt.startsWith(familyName, "Cherrybombone", true);
                     } else {
                        matches = null;
                     }

                     if(Booleans.isTrue(matches)) {
                        fontRes = R.font.cherrybombone_regular;
                     } else {
                        font = text.getFont();
                        if(font != null && (familyName = font.getFamilyName()) != null) {
                           matches = StringsKt.startsWith(familyName, "icielalbra", true);
                        } else {
                           matches = null;
                        }

                        if(Booleans.isTrue(matches)) {
                           fontRes = R.font.icielalbra_lightitalic;
                        } else {
                           font = text.getFont();
                           if(font != null && (familyName = font.getFamilyName()) != null) {
                              matches = StringsKt.startsWith(familyName, "foldit", true);
                           } else {
                              matches = null;
                           }

                           if(Booleans.isTrue(matches)) {
                              fontRes = R.font.foldit_variablefont_wght;
                           } else {
                              font = text.getFont();
                              if(font != null && (familyName = font.getFamilyName()) != null) {
                                 matches = StringsKt.startsWith(familyName, "robotomono", true);
                              } else {
                                 matches = null;
                              }

                              if(Booleans.isTrue(matches)) {
                                 fontRes = R.font.robotomono_variablefont_wght;
                              } else {
                                 font = text.getFont();
                                 if(font != null && (familyName = font.getFamilyName()) != null) {
                                    matches = StringsKt.startsWith(familyName, "greatvibes", true);
                                 } else {
                                    matches = null;
                                 }

                                 if(Booleans.isTrue(matches)) {
                                    fontRes = R.font.greatvibes_regular;
                                 } else {
                                    font = text.getFont();
                                    if(font != null && (familyName = font.getFamilyName()) != null) {
                                       matches = StringsKt.startsWith(familyName, "electrolize", true);
                                    } else {
                                       matches = null;
                                    }

                                    if(Booleans.isTrue(matches)) {
                                       fontRes = R.font.electrolize_regular;
                                    } else {
                                       font = text.getFont();
                                       if(font != null && (familyName = font.getFamilyName()) != null) {
                                          matches = StringsKt.startsWith(familyName, "neonderthaw", true);
                                       } else {
                                          matches = null;
                                       }

                                       if(Booleans.isTrue(matches)) {
                                          fontRes = R.font.neonderthaw_regular;
                                       } else {
                                          font = text.getFont();
                                          if(font != null && (familyName = font.getFamilyName()) != null) {
                                             matches = StringsKt.startsWith(familyName, "mansalva", true);
                                          } else {
                                             matches = null;
                                          }

                                          if(Booleans.isTrue(matches)) {
                                             fontRes = R.font.mansalva_regular;
                                          } else {
                                             font = text.getFont();
                                             if(font != null && (familyName = font.getFamilyName()) != null) {
                                                matches = StringsKt.startsWith(familyName, "sedgwickave", true);
                                             } else {
                                                matches = null;
                                             }

                                             if(Booleans.isTrue(matches)) {
                                                fontRes = R.font.sedgwickave_regular;
                                             } else {
                                                font = text.getFont();
                                                if(font != null && (familyName = font.getFamilyName()) != null) {
                                                   matches = StringsKt.startsWith(familyName, "vt323", true);
                                                } else {
                                                   matches = null;
                                                }

                                                if(Booleans.isTrue(matches)) {
                                                   fontRes = R.font.vt323_regular;
                                                } else {
                                                   fontRes = R.font.inter_medium;
                                                }
                                             }
                                          }
                                       }
                                    }
                                 }
                              }
                           }
                        }
                     }
                  }
               }
            }
         }
      }

      String id = text.toString();
      String content = text.getContent();
      String textContent;
      // Null content becomes an empty string, and a null font size becomes 16 below.
      if(content == null) {
         textContent = "";
      } else {
         textContent = content;
      }

      Float fontSize = text.getFontSize();
      float size;
      if(fontSize != null) {
         size = fontSize.floatValue();
      } else {
         size = 16.0F;
      }

      String foregroundColor = text.getForegroundColor();
      int textColor;
      if(foregroundColor != null) {
         // Color.parseColor throws IllegalArgumentException for an unrecognised colour string,
         // which aborts the whole conversion; an absent colour becomes -1 instead.
         textColor = Color.parseColor(foregroundColor);
      } else {
         textColor = -1;
      }

      Float characterSpacing = text.getCharacterSpacing();
      // Character spacing stays nullable and is passed on as it is, while allCaps is reduced to a
      // primitive through Booleans.isTrue.
      boolean allCaps = Booleans.isTrue(text.getAllCaps());
      String backgroundColor = text.getBackgroundColor();
      int background;
      if(backgroundColor != null) {
         background = Color.parseColor(backgroundColor);
      } else {
         background = -1;
      }

      return new TextItem(id, textContent, size, textColor, gravity, fontRes, Integer.valueOf(style), characterSpacing, background, allCaps);
   }

   /**
    * For indexes 0 to 5 this returns index + 1; any other index, negative or above 5, returns 1.
    * Example: 3 gives 4 and 9 gives 1.
    */
   public static int valueForIndex(int index) {
      int[] values = new int[]{1, 2, 3, 4, 5, 6};
      for(int position = 0; position < 6; position++) {
         int value = values[position];
         int ordinal = value - 1;
         if(value == 0) {
            throw null;
         }

         if(ordinal == index) {
            return value;
         }
      }

      return 1;
   }

   // Collapses repeated cycles of frames, keeping at most 10 repetitions of each cycle.
   @Override
   public StackTraceElement[] a(StackTraceElement[] stackTrace) {
      // lastIndices maps each frame to the index where it was last processed, so when a frame
      // repeats, the distance between the two positions gives the candidate cycle length.
      HashMap<StackTraceElement, Integer> lastIndices = new HashMap<>();
      StackTraceElement[] trimmed = new StackTraceElement[stackTrace.length];
      int repetitions = 1;
      int trimmedSize = 0;
      int lastHandled;
      for(int index = 0; index < stackTrace.length; index = lastHandled + 1) {
         StackTraceElement element = stackTrace[index];
         Integer previousIndex = lastIndices.get(element);
         handled: {
            if(previousIndex != null) {
               int previous = previousIndex;
               // With the previous occurrence at p, the candidate cycle is index - p frames long.
               // It counts only if the next cycleLength frames fit in the array and equal the
               // frames starting at p. Example: in A B A B, index 2 gives length 2 and both frames
               // match.
               int cycleLength = index - previous;
               boolean repeated = false;
               if(index + cycleLength <= stackTrace.length) {
                  repeated = true;
                  for(int offset = 0; offset < cycleLength; offset++) {
                     if(!stackTrace[previous + offset].equals(stackTrace[index + offset])) {
                        repeated = false;
                        break;
                     }
                  }
               }

               if(repeated) {
                  int length = index - previousIndex.intValue();
                  // The first occurrence plus at most nine copies are kept. Later copies are
                  // skipped but still consumed, and repetitions isn't reset while the cycle keeps
                  // repeating.
                  if(repetitions < 10) {
                     System.arraycopy(stackTrace, index, trimmed, trimmedSize, length);
                     trimmedSize += length;
                     repetitions++;
                  }

                  // Jumps past the whole matched cycle; only the index of its first frame is
                  // recorded below.
                  lastHandled = length - 1 + index;
                  break handled;
               }
            }

            // A frame outside any confirmed cycle is kept, and the repetition count starts over.
            trimmed[trimmedSize] = stackTrace[index];
            trimmedSize++;
            repetitions = 1;
            lastHandled = index;
         }

         lastIndices.put(element, index);
      }

      StackTraceElement[] result = new StackTraceElement[trimmedSize];
      System.arraycopy(trimmed, 0, result, 0, trimmedSize);
      // The input array itself is returned whenever nothing was dropped, so a trace without long
      // cycles comes back as the same instance.
      if(trimmedSize < stackTrace.length) {
         return result;
      }

      return stackTrace;
   }

   @Override
   public Object zza_4() {
      List list = e1_2.a;
      // Returns the int from ua_2.d.zza().zzi() boxed as an Integer.
      return (int) ua_2.d.zza().zzi();
   }

   /**
    * Because of erasure the cast to T isn't checked at run time, so any Throwable, checked or not,
    * is thrown as it is without a throws clause at the call site. The RuntimeException return type
    * lets callers write throw sneakyThrow(e), and the method never returns.
    */
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
