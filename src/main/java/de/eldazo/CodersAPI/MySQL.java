package de.eldazo.CodersAPI;

import java.sql.ResultSet;

/**
 * The MySQL calls of CodersAPI under one name; they share its one connection.
 */
public class MySQL{
	
	public static void connect(String host, String database, String port, String username, String password){
		CodersAPI.connectMYSQL(host, database, port, username, password);
	}
	
	public static void disconnect(){
		CodersAPI.disconnectMYSQL();
	}
	
	public static boolean isConnected(){
		return CodersAPI.isConnectetMySQL();
	}
	
	public static void update(String qry){
		CodersAPI.update(qry);
	}
	
	/**
	 * Gives null when the query fails, as the test on a missing table expects.
	 */
	public static ResultSet getResult(String qry){
		return CodersAPI.getResult(qry);
	}
}
