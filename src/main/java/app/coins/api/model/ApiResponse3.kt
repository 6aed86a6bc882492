/*
 * A class with no members, fields or behaviour of its own.
 */
package app.coins.api.model

class ApiResponse3
