/*
 * Checks that SolveRexProperties accepts a path whose file and conf folder do not exist yet,
 * giving null for an unset key. It also checks that setProperty writes through, so a second
 * instance on the same path reads the value back.
 */
package com.solverex.common.util;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.io.File;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class SolveRexPropertiesTest {

    @Test
    void savedPropertyIsReadBackFromANewFile(@TempDir Path dir) {
        String file = dir.resolve("conf" + File.separator + "client.properties").toString();
        SolveRexProperties properties = new SolveRexProperties(file);
        assertNull(properties.getProperty("SERVER_HOST_NAME"));

        properties.setProperty("SERVER_HOST_NAME", "127.0.0.1");

        assertEquals("127.0.0.1", new SolveRexProperties(file).getProperty("SERVER_HOST_NAME"));
    }
}
