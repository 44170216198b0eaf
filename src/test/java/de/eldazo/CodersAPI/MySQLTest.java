/*
 * Runs the MySQL helpers against a live server. The host, database, port, user and password come
 * from mysql.* system properties and fall back to local defaults. The test rebuilds a scores
 * table, inserts two rows through the shared connection, reads them back in points order and
 * finally disconnects.
 */
package de.eldazo.CodersAPI;

import static org.junit.jupiter.api.Assertions.*;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import org.junit.jupiter.api.Test;

class MySQLTest {
	@Test
	void mysqlAgainstServer() throws SQLException {
		CodersAPI.connectMYSQL(System.getProperty("mysql.host", "localhost"), System.getProperty("mysql.database", "codersapi"),
				System.getProperty("mysql.port", "3306"), System.getProperty("mysql.user", "codersapi"), System.getProperty("mysql.password", "codersapi"));
		assertTrue(MySQL.isConnected());
		CodersAPI.update("DROP TABLE IF EXISTS scores");
		CodersAPI.update("CREATE TABLE scores (name VARCHAR(16), points INT)");
		// The rows are inserted with a prepared statement on CodersAPI.con, the single connection
		// that all the helpers use.
		try (PreparedStatement ps = CodersAPI.con.prepareStatement("INSERT INTO scores VALUES (?, ?)")) {
			for (Object[] row : new Object[][] {{"Steve", 12}, {"Alex", 30}}) {
				ps.setString(1, (String) row[0]);
				ps.setInt(2, (Integer) row[1]);
				ps.executeUpdate();
			}
		}
		ResultSet rs = CodersAPI.getResult("SELECT name, points FROM scores ORDER BY points");
		assertTrue(rs.next());
		assertEquals("Steve 12", rs.getString(1) + " " + rs.getInt(2));
		assertTrue(rs.next());
		assertEquals("Alex 30", rs.getString(1) + " " + rs.getInt(2));
		assertFalse(rs.next());
		// A failing query returns null instead of throwing, and the connection stays open
		// afterwards.
		assertNull(CodersAPI.getResult("SELECT * FROM missing_table"));
		assertTrue(CodersAPI.isConnectetMySQL());
		CodersAPI.disconnectMYSQL();
		assertFalse(CodersAPI.isConnectetMySQL());
	}
}
