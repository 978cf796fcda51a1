/*
 * Declares no fields or methods, so instances carry only what Object provides.
 */
package com.example.kubixpc2.believerswedding.Models.MenuModels;

public class Count2   {
}
