package lxtx.cl.design.viewModel

import lxtx.cl.viewmodel.DownloadViewModel

/** Fetches a post's cover for the share card into the view model's share path. */
fun DownloadViewModel.loadShareCover(url: String) = downloadAsFileByUrl(url)
