/*
 * Three game phases, held by CodersAPI's static state field.
 */
package de.eldazo.CodersAPI;

public enum GameState {

	LOBBY, INGAME, ENDING;
}
