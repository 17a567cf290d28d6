/*
 * Writes the ScanOptions and Source enums onto a stream from a local ORB, with no server involved,
 * and reads them back through their helpers, the holder and an Any. assertSame checks that reading
 * returns the shared enum instance rather than an equal copy, and ordinals outside the enum are
 * refused with BAD_PARAM.
 */
package MellaZa;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import MellaZa.ScanPackage.ScanOptions;
import MellaZa.ScanPackage.ScanOptionsHelper;
import MellaZa.TriggerPackage.Source;
import MellaZa.TriggerPackage.SourceHelper;
import MellaZa.TriggerPackage.SourceHolder;

import org.junit.Test;
import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.ORB;
import org.omg.CORBA.portable.OutputStream;

/** Job 22: the two enums through their helpers, an Any and the holder, on a real ORB stream. */
public class EnumsOnTheWireTest {
  private final ORB orb = ORB.init(new String[0], null);

  @Test
  public void helpersWriteTheOrdinalAndReadBackTheSharedInstance() {
    OutputStream out = orb.create_output_stream();
    ScanOptionsHelper.write(out, ScanOptions.nth_rem);
    SourceHelper.write(out, Source.SOURCE_TIM_EXTERNAL);
    // The holder writes the same form as SourceHelper, so the three values are read back in write
    // order.
    new SourceHolder(Source.SOURCE_ROD)._write(out);
    org.omg.CORBA.portable.InputStream in = out.create_input_stream();
    assertSame(ScanOptions.nth_rem, ScanOptionsHelper.read(in));
    assertSame(Source.SOURCE_TIM_EXTERNAL, SourceHelper.read(in));
    SourceHolder holder = new SourceHolder();
    holder._read(in);
    assertSame(Source.SOURCE_ROD, holder.value);
  }

  @Test
  public void anyCarriesTheValueAndTheEnumType() {
    Any any = orb.create_any();
    ScanOptionsHelper.insert(any, ScanOptions.endoptions);
    assertSame(ScanOptions.endoptions, ScanOptionsHelper.extract(any));
    assertTrue(any.type().equal(ScanOptionsHelper.type()));
    SourceHelper.insert(any, Source.SOURCE_TIM_INTERNAL);
    assertSame(Source.SOURCE_TIM_INTERNAL, SourceHelper.extract(any));
    // The holder's type is the very TypeCode object that SourceHelper.type() returns.
    assertSame(SourceHelper.type(), new SourceHolder()._type());
  }

  @Test(expected = BAD_PARAM.class)
  public void anOrdinalPastTheLastValueIsRefused() {
    OutputStream out = orb.create_output_stream();
    // 12 lies past the last ScanOptions ordinal, so read must refuse it.
    out.write_long(12);
    ScanOptionsHelper.read(out.create_input_stream());
  }

  @Test(expected = BAD_PARAM.class)
  public void aNegativeOrdinalIsRefused() {
    Source.from_int(-1);
  }
}
