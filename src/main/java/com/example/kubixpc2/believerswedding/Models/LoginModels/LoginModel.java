package com.example.kubixpc2.believerswedding.Models.LoginModels;

import com.example.kubixpc2.believerswedding.Models.Data;

/**
 * The logged-in member's record, as login returns it.
 */
public class LoginModel extends Data {
}
