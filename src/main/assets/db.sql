CREATE TABLE ayar (anahtar TEXT PRIMARY KEY, deger TEXT);
CREATE TABLE kategori (id INTEGER PRIMARY KEY, ad TEXT);
CREATE TABLE oturum (id INTEGER PRIMARY KEY, kategori INTEGER, tarih TEXT, baslangic TEXT, bitis TEXT, baslik TEXT, salon TEXT, favori INTEGER DEFAULT 0);
CREATE TABLE kisi (id INTEGER PRIMARY KEY, ad TEXT, unvan TEXT, ozgecmis TEXT);
CREATE TABLE sunum (id INTEGER PRIMARY KEY, oturum_id INTEGER, kisi_id INTEGER, baslik TEXT);
CREATE TABLE oy (oturum_id INTEGER, sunum_id INTEGER, puan INTEGER);
CREATE TABLE keypad (id INTEGER PRIMARY KEY, oturum_id INTEGER, soru TEXT);
CREATE TABLE keypad_cevap (id INTEGER PRIMARY KEY, keypad_id INTEGER, cevap TEXT, oy INTEGER DEFAULT 0);
CREATE TABLE duyuru (id INTEGER PRIMARY KEY, tarih TEXT, baslik TEXT, icerik TEXT);
CREATE TABLE genel_bilgi (id INTEGER PRIMARY KEY, ust_id INTEGER, baslik TEXT, icerik TEXT, resim TEXT);
CREATE TABLE medya (id INTEGER PRIMARY KEY, tip INTEGER, baslik TEXT, url TEXT);
CREATE TABLE notlar (id INTEGER PRIMARY KEY, icerik TEXT);
INSERT INTO ayar VALUES ('barReklam', '1');
INSERT INTO kategori VALUES (1, 'Physicians'), (2, 'Nurses');
INSERT INTO oturum VALUES (1, 1, '2021-11-04', '10:00', '11:00', 'Opening lecture', 'Hall A', 0),
 (2, 1, '2021-11-04', '09:00', '10:00', 'Grain safety', 'Hall B', 0),
 (3, 1, '2021-11-05', '09:00', '10:30', 'Milling and health', 'Hall A', 0),
 (4, 2, '2021-11-04', '14:00', '15:00', 'Care in practice', 'Hall C', 0);
INSERT INTO kisi VALUES (1, 'Zeynep Kaya', 'Prof. Dr.', 'Works on grain.'), (2, 'Ali Demir', 'Dr.', 'Works on food safety.');
INSERT INTO sunum VALUES (1, 1, 2, 'Welcome'), (2, 1, 1, 'Flour quality'), (3, 3, 1, 'Outlook');
INSERT INTO keypad VALUES (1, 1, 'Did it help?'), (2, 1, 'Will you come again?');
INSERT INTO keypad_cevap VALUES (1, 1, 'Yes', 0), (2, 1, 'No', 0), (3, 2, 'Yes', 0), (4, 2, 'No', 0);
INSERT INTO duyuru VALUES (1, '2021-11-01', 'Registration', 'Desk opens at 8.'), (2, '2021-11-03', 'Hall change', 'Now in Hall B.');
INSERT INTO genel_bilgi VALUES (1, 0, 'Venue', NULL, NULL), (2, 1, 'Address', 'Congress Centre, Istanbul', NULL),
 (3, 1, 'Floor plan', NULL, 'https://event.example/plan.png'), (4, 0, 'Contact', 'info@event.example', NULL);
INSERT INTO medya VALUES (1, 1, 'Daily news', 'https://event.example/news.pdf'), (2, 2, 'Opening', 'https://event.example/1.jpg'),
 (3, 2, 'Awards', 'https://event.example/2.jpg'), (4, 3, 'Opening lecture', 'https://event.example/video');
