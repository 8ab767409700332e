// Stand-in for the CoCo photo library's (com.qw.photo) result types, which no registry here serves.
package com.qw.photo.pojo

import java.io.File

/** A picked image, copied to localPath so it can be read as a file. */
class PickResult(val localPath: String)

/** A taken photo, saved to savedFile. */
class TakeResult(val savedFile: File?)
