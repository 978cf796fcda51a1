/*
 * Declares no fields or methods, so an instance carries no values.
 */
package com.example.kubixpc2.believerswedding.Models;

public class SearchRecoredsModel {
}
