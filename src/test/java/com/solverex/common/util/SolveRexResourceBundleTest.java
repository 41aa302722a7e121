/*
 * Checks the fallbacks of SolveRexResourceBundle read from an in-memory ISO-8859-1 properties
 * stream. A missing key gives an empty string, and an empty or missing value takes the given
 * default. A non-numeric int gives Integer.MIN_VALUE, and a missing char gives 0.
 */
package com.solverex.common.util;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;

import org.junit.jupiter.api.Test;

class SolveRexResourceBundleTest {

    @Test
    void bundleFallsBackOnMissingOrEmptyKeys() throws Exception {
        SolveRexResourceBundle bundle = new SolveRexResourceBundle(new ByteArrayInputStream(
                "TITLE=Pools\nEMPTY=\nWIDTH=250\nMNEMONIC=Pool\n".getBytes(StandardCharsets.ISO_8859_1)));

        assertEquals("Pools", bundle.getString("TITLE"));
        assertEquals("", bundle.getString("MISSING"));
        assertEquals("Default", bundle.getString("EMPTY", "Default"));
        assertEquals("Default", bundle.getString("MISSING", "Default"));
        assertEquals(250, bundle.getInt("WIDTH"));
        assertEquals(Integer.MIN_VALUE, bundle.getInt("TITLE"));
        // getChar gives the value's first character, so "Pool" gives 'P'.
        assertEquals('P', bundle.getChar("MNEMONIC"));
        assertEquals(0, bundle.getChar("MISSING"));
    }
}
